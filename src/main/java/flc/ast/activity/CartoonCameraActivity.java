/*
 * The back, filter and shutter views all call onClickCallback, which tells them apart by identity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import databinding.CartoonCameraBinding;
import flc.ast.BaseAc;
import flc.ast.dialog.FilterDialog;
import vasg.hyh.bwh.R;

/** The cartoon camera: a preview, a filter choice and a shutter that opens the shot's preview. */
public class CartoonCameraActivity extends BaseAc<CartoonCameraBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivTake.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            onBackPressed();
        } else if (view == mDataBinding.ivFilter) {
            FilterDialog dialog = new FilterDialog(this);
            // A new dialog and a new listener are made each time the filter view is tapped.
            dialog.setListener(new CameraFilterListener(this));
            dialog.show();
        } else {
            // Any view other than back or filter counts as the shutter. The shot gets a name from
            // the current millisecond, under TmpFolder in the app's internal data.
            String path = PathUtils.getInternalAppDataPath() + "/TmpFolder/" + System.currentTimeMillis() + ".png";
            ImageUtils.save(mDataBinding.cameraView.takePicture(), path, Bitmap.CompressFormat.PNG);
            // The path travels through a static field, so it must be set before the preview screen
            // starts.
            PicPreviewActivity.sPhotoPreview = path;
            startActivity(PicPreviewActivity.class);
        }
    }

    /**
     * Declared static, so it reaches the activity only through this field.
     */
    public static class CameraFilterListener implements FilterDialog.FilterListener {
        public CartoonCameraActivity activity;

        public CameraFilterListener(CartoonCameraActivity activity) {
            this.activity = activity;
        }
    }
}
