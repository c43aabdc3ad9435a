/*
 * Grants permissions, opens the camera and checks the filter dialog. It checks that the dialog
 * lists nine filters, that the tapped filter is marked, and that the camera's picture equals the
 * chosen filter applied to the unfiltered frame. It then shoots, which opens the preview. From
 * there it shares and saves the shot to the app folder and to public Pictures, and it expects both
 * screens to finish.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ui.adapter.FilterAdapter;
import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.PicPreviewActivity;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void filterShootAndSave() throws Exception {
        HomeActivity home = HomeTest.home(R.id.tvCamera, true);
        Ui.tap(home.findViewById(R.id.ivCamera));
        CartoonCameraActivity camera = Ui.next(home);
        Ui.tap(camera.mDataBinding.ivFilter);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvFilter);
        FilterAdapter filters = (FilterAdapter) list.getAdapter();
        assertEquals(9, filters.getItemCount());
        // The frame taken under item 0 serves as the unfiltered input for the check below. That
        // check holds only if item 0 leaves the frame as it is.
        Ui.tapItem(list, 0);
        Bitmap frame = camera.mDataBinding.cameraView.takePicture();
        Ui.tapItem(list, 1);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).getVisibility());
        int cool = camera.mDataBinding.cameraView.takePicture().getPixel(5, 5);
        // Compares one sample pixel at (5, 5) rather than the whole bitmap.
        assertEquals(filters.getItem(1).filter.process(frame).getPixel(5, 5), cool);
        Ui.tapItem(list, 8);
        int cartoon = camera.mDataBinding.cameraView.takePicture().getPixel(5, 5);
        // Item 8 must give a picture that differs from item 1's.
        assertNotEquals(cool, cartoon);

        Ui.tap(camera.mDataBinding.ivTake);
        PicPreviewActivity preview = Ui.next(camera);
        File shot = new File(PicPreviewActivity.sPhotoPreview);
        // The saved shot keeps the filter that was last chosen. Its path comes from the static
        // sPhotoPreview.
        assertEquals(cartoon, BitmapFactory.decodeFile(shot.getPath()).getPixel(5, 5));
        Ui.tap(preview.mDataBinding.ivShare);
        // The share goes through a chooser, so the real share intent is nested in EXTRA_INTENT.
        // Its stream URI must end with the shot's file name.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(shot.getName()));
        Ui.tap(preview.mDataBinding.tvSave);
        assertEquals(preview.getString(R.string.save_success_to_folder), Ui.toast());
        assertTrue(new File(PathUtils.getInternalAppDataPath() + "/cameraFolder/" + shot.getName()).exists());
        // Saving puts a copy in both the app's cameraFolder and the public Pictures folder, under
        // the same name.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), shot.getName()).exists());
        assertTrue(camera.isFinishing());
        assertTrue(preview.isFinishing());
    }
}
