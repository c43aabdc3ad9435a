/*
 * Loads the image at the static cartoonImagePath through the content resolver, runs it through
 * CartoonFilter and shows the result. The path must be set before the screen starts. Picking again
 * opens SelectPhotoActivity for a result whose data extra replaces the path and reruns initData.
 * Saving writes a PNG to internal storage and then copies it into the public pictures folder.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import java.io.IOException;
import java.io.InputStream;

import databinding.ImgToCartoonBinding;
import flc.ast.BaseAc;
import stark.common.basic.utils.FileP2pUtil;
import vasg.hyh.bwh.R;

/** Shows the picked photo as a cartoon; it can pick another and save the cartoon. */
public class ImgToCartoonActivity extends BaseAc<ImgToCartoonBinding> {

    /**
     * Content URI string of the source photo, set by whoever starts this screen and replaced after
     * a re-pick.
     */
    public static String cartoonImagePath;
    private static final int REQ_AGAIN = 1;
    private Bitmap mCartoon;

    @Override
    public int onCreate() {
        return R.layout.activity_img_to_cartoon;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAgain.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(cartoonImagePath))) {
            mCartoon = new CartoonFilter().process(BitmapFactory.decodeStream(in));
            mDataBinding.ivImg.setImageBitmap(mCartoon);
        } catch (IOException e) {
            // On a read failure any earlier cartoon stays shown and can still be saved.
            ToastUtils.showShort(R.string.please_choose_pic_hint);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            onBackPressed();
        } else if (view == mDataBinding.tvAgain) {
            // Set before the picker starts; in this mode the picker is expected to finish with a
            // result rather than open another screen.
            SelectPhotoActivity.sHasAgain = true;
            startActivityForResult(new Intent(this, SelectPhotoActivity.class), REQ_AGAIN);
        } else if (mCartoon != null) {
            String path = PathUtils.getInternalAppDataPath() + "/cameraFolder/" + System.currentTimeMillis() + ".png";
            ImageUtils.save(mCartoon, path, Bitmap.CompressFormat.PNG);
            // The internal file stays, so each save leaves one file in cameraFolder and one in
            // public pictures.
            FileP2pUtil.copyPrivateImgToPublic(this, path);
            ToastUtils.showShort(R.string.save_success_to_folder);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the current path and image as they are.
        if (requestCode == REQ_AGAIN && resultCode == RESULT_OK && data != null) {
            cartoonImagePath = data.getStringExtra("data");
            initData();
        }
    }
}
