/*
 * Drives the album-to-cartoon flow under Robolectric: images are inserted into MediaStore, the
 * album is opened from the home screen, and the test picks, converts, re-picks and saves. The
 * re-pick result is handed back by hand through the shadow activity, since under Robolectric the
 * picker finishing does not deliver it to the caller.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import flc.ast.activity.ImgToCartoonActivity;
import flc.ast.activity.SelectPhotoActivity;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Each image is a 16-pixel solid PNG written through the resolver, so it shows up in
     * MediaStore queries as a real row.
     */
    void addImage(String name, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Opens the album by tapping ivPhoto on the home screen built for the tvCamera tab, and
     * returns the screen that tap started.
     */
    SelectPhotoActivity album() throws Exception {
        HomeActivity home = HomeTest.home(R.id.tvCamera, true);
        Ui.tap(home.findViewById(R.id.ivPhoto));
        return Ui.next(home);
    }

    void assertShowsCartoon(ImgToCartoonActivity screen) throws Exception {
        // Reruns the filter on the image behind the current path and compares one pixel with what
        // ivImg shows, tying the shown bitmap to that path.
        try (InputStream in = resolver.openInputStream(Uri.parse(ImgToCartoonActivity.cartoonImagePath))) {
            Bitmap source = BitmapFactory.decodeStream(in);
            Bitmap shown = ((BitmapDrawable) screen.mDataBinding.ivImg.getDrawable()).getBitmap();
            assertEquals(new CartoonFilter().process(source).getPixel(3, 3), shown.getPixel(3, 3));
        }
    }

    @Test
    public void pickConvertAgainAndSave() throws Exception {
        addImage("a.png", 0xFF336699);
        addImage("b.png", 0xFFCC9933);
        SelectPhotoActivity album = album();
        // Both inserted images must be listed.
        assertEquals(2, album.mDataBinding.rvPhoto.getAdapter().getItemCount());
        // Confirming with nothing selected must show the hint toast and open no screen.
        Ui.tap(album.mDataBinding.tvConfirm);
        assertEquals(album.getString(R.string.please_choose_pic_hint), Ui.toast());
        assertNull(Ui.next(album));

        Ui.tapItem(album.mDataBinding.rvPhoto, 0);
        Ui.tap(album.mDataBinding.tvConfirm);
        ImgToCartoonActivity cartoon = Ui.next(album);
        // Kept so the test can check that the re-pick replaces the path.
        String first = ImgToCartoonActivity.cartoonImagePath;
        assertShowsCartoon(cartoon);

        Ui.tap(cartoon.mDataBinding.tvAgain);
        SelectPhotoActivity again = Ui.next(cartoon);
        Ui.tapItem(again.mDataBinding.rvPhoto, 1);
        Ui.tap(again.mDataBinding.tvConfirm);
        // With the re-pick flag set, the picker finishes instead of opening another cartoon
        // screen.
        assertTrue(again.isFinishing());
        // -1 is RESULT_OK; delivering the result intent runs onActivityResult, which reloads the
        // cartoon.
        shadowOf(cartoon).receiveResult(again.getIntent(), -1, shadowOf(again).getResultIntent());
        assertNotEquals(first, ImgToCartoonActivity.cartoonImagePath);
        assertShowsCartoon(cartoon);

        Ui.tap(cartoon.mDataBinding.tvSave);
        // Only the internal copy is counted, so one save means exactly one PNG in cameraFolder.
        assertEquals(1, new File(PathUtils.getInternalAppDataPath(), "cameraFolder").list().length);
    }

    @Test
    public void noImagesShowsEmptyText() throws Exception {
        // No images are inserted here, so the album must show its empty text and hide the list.
        SelectPhotoActivity album = album();
        assertEquals(View.VISIBLE, album.mDataBinding.tvEmpty.getVisibility());
        assertEquals(View.GONE, album.mDataBinding.rvPhoto.getVisibility());
    }
}
