/*
 * Drives the avatar editor, which opens from the second template on the template tab. The test
 * swaps parts and colours and checks each change against one pixel of the preview bitmap. It then
 * takes a colour from the picker dialog, imports a picture as a new part, deletes that part by
 * long press and saves. The helpers pixel and list read the preview and switch between title tabs,
 * and both need editor to be set.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.FormatDetailActivity;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    FormatDetailActivity editor;

    /**
     * Reads the ARGB value at bitmap coordinates, not view coordinates. It assumes ivAvatar holds
     * a BitmapDrawable, or the cast fails.
     */
    int pixel(int x, int y) {
        return ((BitmapDrawable) editor.mDataBinding.ivAvatar.getDrawable()).getBitmap().getPixel(x, y);
    }

    /**
     * Finds the list by id after the title tab is tapped, so the caller gets whichever list that
     * tab now shows.
     */
    RecyclerView list(int title, int id) {
        Ui.tapItem(editor.mDataBinding.rvTitle, title);
        return editor.findViewById(id);
    }

    @Test
    public void editPartsColoursImportAndSave() throws Exception {
        HomeActivity home = HomeTest.home(R.id.tvTemplate, false);
        Ui.tapItem(home.findViewById(R.id.rvTemplate), 1);
        editor = Ui.next(home);
        assertEquals(0xFFFFF9C4, pixel(0, 0));
        Ui.tapItem(list(0, R.id.rvPart), 0);
        // A value of 0 means the pixel is fully transparent, so part 0 of this title removes the
        // background.
        assertEquals(0, pixel(0, 0));
        Ui.tapItem(list(0, R.id.rvPart), 1);
        assertEquals(0xFFBBDEFB, pixel(0, 0));

        RecyclerView colors = list(11, R.id.rvColor);
        Ui.tapItem(colors, 1);
        assertEquals(0xFFFFE0C4, pixel(112, 184));
        Ui.tapItem(colors, 11);
        // Action 0 is ACTION_DOWN. A touch at (100, 50) on the colour panel fills etColor, and
        // confirming applies the colour.
        ShadowDialog.getLatestDialog().findViewById(R.id.colorPanel).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 100, 50, 0));
        String picked = ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etColor)).getText().toString();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirm));
        // The masked pixel drops the alpha byte. For example, 0xFF112233 & 0xFFFFFF gives
        // 0x112233, which formats as "#112233". So etColor must hold six upper-case hex digits and
        // no alpha.
        assertEquals(String.format("#%06X", pixel(112, 184) & 0xFFFFFF), picked);

        File picture = new File(PathUtils.getInternalAppDataPath(), "picked.png");
        // An 8x8 blank PNG gives the picker result a real file to decode.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), picture, Bitmap.CompressFormat.PNG);
        RecyclerView parts = list(0, R.id.rvPart);
        Ui.tapItem(parts, 4);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // -1 is RESULT_OK. The returned file URI adds one part, so the count rises from 5 to 6,
        // and it stays 6 after the tab is switched again.
        shadowOf(editor).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(6, parts.getAdapter().getItemCount());
        parts = list(0, R.id.rvPart);
        assertEquals(6, parts.getAdapter().getItemCount());
        // Lets the list finish its layout so that a holder exists at position 4.
        Ui.idle();
        parts.findViewHolderForAdapterPosition(4).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(5, list(0, R.id.rvPart).getAdapter().getItemCount());

        Ui.tap(editor.mDataBinding.tvSave);
        // Expects exactly one file, so it relies on cameraFolder holding nothing else at this
        // point.
        assertEquals(1, new File(PathUtils.getInternalAppDataPath(), "cameraFolder").list().length);
    }
}
