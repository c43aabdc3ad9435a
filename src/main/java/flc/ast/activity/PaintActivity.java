/*
 * Keeps a 480-pixel square bitmap as the drawing surface, shows it in ivBoard and edits it in
 * place on touch. initData builds it white, optionally covered by the static sPaintPhoto art, and
 * clearing reruns initData. Touch points are mapped from view to board pixels and joined by evenly
 * spaced round dots of RADIUS in mColor, which the colour row or the picker sets. Saving writes
 * the board as a PNG under paintFolder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.colorpicker.lib.ColorPicker;

import java.util.Arrays;

import app.ui.adapter.ColorStyleAdapter;
import databinding.PaintBinding;
import flc.ast.BaseAc;
import flc.ast.dialog.ClearDialog;
import vasg.hyh.bwh.R;

/** The paint board: finger strokes in the picked colour over the style's line art. */
public class PaintActivity extends BaseAc<PaintBinding> {

    /** The line art drawable to paint over; 0 for a blank board. */
    public static int sPaintPhoto;
    /**
     * Board side and brush radius, both in board pixels rather than screen pixels.
     */
    private static final int SIZE = 480, RADIUS = 6;
    private Bitmap mBoard;
    private int mColor = Color.BLACK;
    /**
     * Last board point drawn, so each move event continues the stroke from there.
     */
    private float mLastX, mLastY;
    private ColorStyleAdapter mColorAdapter;
    private ColorPicker mColorPicker;

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mColorAdapter = new ColorStyleAdapter();
        // Position 1 is black, which matches mColor's starting value; position 0 is the picker
        // entry.
        mColorAdapter.selectedPosition = 1;
        // The first item is a drawable resource id, not a colour, and it is never used as one.
        mColorAdapter.setList(Arrays.asList(R.drawable.ic_cam_color_pick, Color.BLACK, Color.RED, 0xFFFF9800,
                Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0, Color.WHITE));
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mDataBinding.ivBoard.setOnTouchListener(this::onTouchBoard);
    }

    @Override
    public void initData() {
        mBoard = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        mBoard.eraseColor(Color.WHITE);
        if (sPaintPhoto != 0) {
            // The art is stretched to the board size whatever its aspect ratio.
            Bitmap art = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), sPaintPhoto), SIZE, SIZE, true);
            int[] px = new int[SIZE * SIZE];
            art.getPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);
            // setPixels copies the art's values over the white, alpha included, instead of
            // blending them.
            mBoard.setPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);
        }
        mDataBinding.ivBoard.setImageBitmap(mBoard);
    }

    private boolean onTouchBoard(View view, MotionEvent event) {
        // Scales touch coordinates to board pixels; for a 960-wide view, x 300 maps to 150. The
        // max guards against a view not yet laid out.
        float x = event.getX() * SIZE / Math.max(1, view.getWidth());
        float y = event.getY() * SIZE / Math.max(1, view.getHeight());
        // A new stroke starts at the touch point, so the first event draws a single dot.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = x;
            mLastY = y;
        }
        // One dot per board pixel along the longer axis keeps fast moves continuous. Example: from
        // (10,10) to (20,14) steps is 10, giving 11 dots with y advancing 0.4 each.
        float steps = Math.max(1, Math.max(Math.abs(x - mLastX), Math.abs(y - mLastY)));
        for (int i = 0; i <= steps; i++) {
            dot(mLastX + (x - mLastX) * i / steps, mLastY + (y - mLastY) * i / steps);
        }
        mLastX = x;
        mLastY = y;
        // The bitmap changed in place, so the view has to be told to redraw.
        view.invalidate();
        // Returning true keeps the stroke's move events coming.
        return true;
    }

    private void dot(float cx, float cy) {
        // Scans the square around the centre, clipped to the board, and paints the pixels within
        // RADIUS, so dots near an edge are cut off rather than failing.
        for (int y = Math.max(0, (int) cy - RADIUS); y <= Math.min(SIZE - 1, cy + RADIUS); y++) {
            for (int x = Math.max(0, (int) cx - RADIUS); x <= Math.min(SIZE - 1, cx + RADIUS); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= RADIUS * RADIUS) mBoard.setPixel(x, y, mColor);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyDataSetChanged();
        // Every position except the picker icon holds a colour int.
        if (position != 0) {
            mColor = mColorAdapter.getItem(position);
            return;
        }
        // The picker is created once and reused; its choice only sets mColor.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(this);
            mColorPicker.setListener(color -> mColor = color);
        }
        mColorPicker.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            onBackPressed();
        } else if (view == mDataBinding.ivClear) {
            ClearDialog dialog = new ClearDialog(this);
            // Confirming rebuilds a fresh board, so the art comes back and all strokes are lost.
            dialog.setListener(this::initData);
            dialog.show();
        } else {
            // Saved under paintFolder, the folder PaintRecordActivity names, with a millisecond
            // timestamp as the file name.
            ImageUtils.save(mBoard, PathUtils.getInternalAppDataPath() + "/paintFolder/" + System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG);
            ToastUtils.showShort(R.string.save_success_to_folder);
        }
    }
}
