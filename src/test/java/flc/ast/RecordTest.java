/*
 * Fills cameraFolder with two empty PNGs, one with an old modification time. It then opens the
 * record list and drives each row's dialogs through edit. The test downloads the newer work to
 * public Pictures, checks the older row's date text, and then deletes, first cancelling and then
 * confirming.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.CreateRecordActivity;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** Taps the work at 0, then the dialog buttons given, each in the dialog open at the time. */
    static void edit(RecyclerView list, int... buttons) {
        // Each button is looked up in the latest dialog, so a button that opens a second dialog,
        // such as delete opening a confirm dialog, can be followed by that dialog's button.
        Ui.tapItem(list, 0);
        for (int button : buttons) Ui.tap(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void listDownloadAndDelete() throws Exception {
        HomeActivity home = HomeTest.home(R.id.tvCamera, false);
        File dir = new File(PathUtils.getInternalAppDataPath(), "cameraFolder");
        File older = new File(dir, "older.png"), newer = new File(dir, "newer.png");
        // mkdirs returns false if the folder already exists, so the test needs cameraFolder absent
        // at the start.
        assertTrue(dir.mkdirs() && older.createNewFile() && newer.createNewFile());
        // Only older gets a fixed time; newer keeps the current one. Position 0 is expected to be
        // newer.png, so the list is sorted newest first.
        older.setLastModified(1000000000000L);
        Ui.tap(home.findViewById(R.id.ivRecord));
        RecyclerView list = ((CreateRecordActivity) Ui.next(home)).mDataBinding.rvRecord;
        edit(list, R.id.tvDownload);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "newer.png").exists());
        TextView date = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle);
        // The row title is the modification date as yyyy/MM/dd in the default time zone.
        assertEquals(TimeUtils.millis2String(1000000000000L, "yyyy/MM/dd"), date.getText().toString());

        edit(list, R.id.tvDelete, R.id.ivCancel);
        // Cancel keeps both rows; confirm deletes the file and its row.
        assertEquals(2, list.getAdapter().getItemCount());
        edit(list, R.id.tvDelete, R.id.ivConfirm);
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
