/*
 * Opens the paint screen from the create list. There it checks the line art, draws a red stroke by
 * touch and saves the board to paintFolder. It then clears the board through the confirm dialog,
 * which keeps the line art, and deletes the saved work from the records screen. Finally it shows
 * that another create item selects a different drawable.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintRecordActivity;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {

    /**
     * Reads a pixel of the board bitmap. The board must hold a BitmapDrawable.
     */
    static int boardPixel(PaintActivity paint, int x, int y) {
        return ((BitmapDrawable) paint.mDataBinding.ivBoard.getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void paintSaveClearAndRecords() throws Exception {
        HomeActivity home = HomeTest.home(R.id.tvCreate, false);
        Ui.tapItem(home.findViewById(R.id.rvCreate), 2);
        PaintActivity paint = Ui.next(home);
        // Create item 2 selects aad4, and item 8 selects aad10 (checked at the end).
        assertEquals(R.drawable.aad4, PaintActivity.sPaintPhoto);
        int lineArt = boardPixel(paint, 90, 240);
        assertEquals(0xFF424242, lineArt);

        // Colour item 2 is the one expected to paint Color.RED.
        Ui.tapItem(paint.mDataBinding.rvColor, 2);
        View board = paint.mDataBinding.ivBoard;
        // The stroke runs right from the centre to 1.5 times the centre x. The check at (300, 240)
        // expects the stroke to cross that bitmap pixel, which depends on the board's size and on
        // how view points map to the bitmap.
        float x = board.getWidth() / 2f, y = board.getHeight() / 2f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x * 1.5f, y, 0));
        assertEquals(Color.RED, boardPixel(paint, 300, 240));
        Ui.tap(paint.mDataBinding.ivSave);
        File[] saved = new File(PathUtils.getInternalAppDataPath(), "paintFolder").listFiles();
        // Takes the first file, so paintFolder must hold only this save.
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(300, 240));

        Ui.tap(paint.mDataBinding.ivClear);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        // Clearing turns the stroke white but leaves the line-art pixel as it was.
        assertEquals(Color.WHITE, boardPixel(paint, 300, 240));
        assertEquals(lineArt, boardPixel(paint, 90, 240));

        Ui.tap(home.findViewById(R.id.ivRecord));
        PaintRecordActivity records = Ui.next(home);
        // Deleting through the records dialog removes the file and leaves the list showing
        // tvEmpty.
        RecordTest.edit(records.mDataBinding.rvRecord, R.id.tvDelete, R.id.ivConfirm);
        assertFalse(saved[0].exists());
        assertEquals(View.VISIBLE, records.mDataBinding.tvEmpty.getVisibility());
        Ui.tapItem(home.findViewById(R.id.rvCreate), 8);
        assertEquals(R.drawable.aad10, PaintActivity.sPaintPhoto);
    }
}
