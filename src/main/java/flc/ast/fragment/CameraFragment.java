/*
 * Presents three entry buttons and sends each tap to another screen. initView registers this
 * fragment as the click listener for the three icons. onClick first drops taps that FastClickUtil
 * flags as too quick. The camera and photo-picker screens open only from the StkPermissionHelper
 * granted callback, while the record screen opens with no permission check. Taps on any other view
 * fall through to the base class.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.CartoonCameraActivity;
import flc.ast.activity.CreateRecordActivity;
import flc.ast.activity.SelectPhotoActivity;

import databinding.FragmentCameraBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import vasg.hyh.bwh.R;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    @Override
    public int getPageType() {
        // Constant page type handed to the base fragment; CreateFragment returns 3 for its page.
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer5);
        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        mDataBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivCamera.setOnClickListener(this);
        mDataBinding.ivPhoto.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void onClick(View v) {
        // A tap flagged as too fast returns before any permission request or navigation, so a
        // quick second tap starts nothing.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivCamera) {//拍摄卡通
            // The camera, audio and image/video permissions are requested together with the shoot
            // description, and the cartoon camera starts only from onGranted.
            StkPermissionHelper.permission(
                            "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO",
                            "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.shoot_desc))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(CartoonCameraActivity.class);
                        }
                    })
                    .request();
        } else if (id == R.id.ivPhoto) {//从相册中选取
            StkPermissionHelper.permission(
                            "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_create_desc_text))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The static flag is cleared before the picker starts, so a true value
                            // left by an earlier flow does not reach this launch.
                            SelectPhotoActivity.sHasAgain = false;
                            startActivity(SelectPhotoActivity.class);
                        }
                    })
                    .request();
        } else if (id == R.id.ivRecord) { //从已创作的作品中选取
            startActivity(CreateRecordActivity.class);
        } else {
            super.onClick(v);
        }
    }
}
