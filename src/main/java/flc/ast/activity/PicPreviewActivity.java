/*
 * Shows one image whose path a caller stores in the static sPhotoPreview before starting this
 * screen, and lets the user go back, share it or save it. Saving copies the image to public
 * storage and also into a cameraFolder directory under the app's internal data path. It then
 * closes both any open CartoonCameraActivity and this screen. When the screen is destroyed, it
 * deletes the TmpFolder directory under the same internal data path.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import databinding.PicPreviewBinding;

import java.io.File;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;

import vasg.hyh.bwh.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class PicPreviewActivity extends BaseAc<PicPreviewBinding> {

    /**
     * Path read by initData, by sharing and by saving; nothing here assigns it, so it must be set
     * before this activity starts.
     */
    public static String sPhotoPreview;

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            //保存图片
            FileP2pUtil.copyPrivateImgToPublic(mContext, sPhotoPreview);
            String oldFilePath = sPhotoPreview;
            // Keeps the source file name and extension, so /a/b/pic.jpg becomes
            // cameraFolder/pic.jpg under the internal data path.
            String newFilePath = PathUtils.getInternalAppDataPath() + "/cameraFolder/" + FileUtils.getFileNameNoExtension(sPhotoPreview) + "." + FileUtils.getFileExtension(sPhotoPreview);
            //根据路径构建File对象
            File oldFile = FileUtils.getFileByPath(oldFilePath);
            File newFile = FileUtils.getFileByPath(newFilePath);
            //判断文件/文件夹是否为空,为空则不执行下一步操作
            if (oldFile != null) {
                //判断是文件还是文件夹
                if (oldFile.isDirectory()) {
                    // A directory path is copied as a whole tree; anything else is copied as a
                    // single file.
                    FileUtils.copy(oldFile, newFile, null);
                } else {
                    FileUtils.copy(oldFile, newFile, null);
                }
            }
            //吐出提示
            ToastUtils.showShort(R.string.save_success_to_folder);
            // Finishes CartoonCameraActivity as well as this screen, so both leave the stack after
            // a save.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(CartoonCameraActivity.class);
            onBackPressed();
        }
    }

    @Override
    public void initData() {
        Glide.with(mDataBinding.ivPreview).load(sPhotoPreview).into(mDataBinding.ivPreview);
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.flBack) {
            onBackPressed();
        } else if (id == R.id.ivShare) {
            //分享图片
            IntentUtil.shareFile(mContext, sPhotoPreview);
        } else {
            // Save taps are not matched here and go to the base class, along with any other view.
            super.onClick(v);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除缓存文件夹
        FileUtils.delete(PathUtils.getInternalAppDataPath() + "/TmpFolder");
    }
}
