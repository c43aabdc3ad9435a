/*
 * Lists device images in a three-column grid, lets the user check one, and passes its uri on when
 * confirm is tapped. initData scans images in RxUtil's doBackground callback while a loading
 * dialog shows, and fills the grid in accept. Item taps keep the checked entry in mCheckedPos and
 * mChoosePath. The static sHasAgain flag, set by the caller, decides what confirm does: it either
 * opens ImgToCartoonActivity with the path or returns the path to the caller as a result.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.PicSelectAdapter;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import io.reactivex.Emitter;

import databinding.SelectPhotoBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import vasg.hyh.bwh.R;

import media.MediaScanner;

public class SelectPhotoActivity extends BaseAc<SelectPhotoBinding> {

    /**
     * When true, confirm returns the choice as a result under the extra "data" instead of opening
     * ImgToCartoonActivity.
     */
    public static boolean sHasAgain;
    private PicSelectAdapter mSelectPicAdapter;
    /**
     * Uri of the checked image; it stays null until the first item tap, and confirm treats null or
     * empty as no choice.
     */
    private String mChoosePath;

    // 当前item索引
    private int mCheckedPos = 0;

    @Override
    public void initData() {
        showDialog(getString(R.string.get_pic_loading));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(Emitter e) {
                List picSelectBeans = MediaScanner.scanImages(mContext, 1);
                e.onNext(picSelectBeans);
            }

            @Override
            public void accept(Object o) {
                List picSelectBeans = (List) o;
                // A null or empty scan result hides the grid and shows the empty-state text.
                if (picSelectBeans != null && picSelectBeans.size() != 0) {
                    mSelectPicAdapter.setList(picSelectBeans);
                    mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
                // Called in both branches, so the loading dialog shown before the scan closes once
                // a result arrives.
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mSelectPicAdapter = new PicSelectAdapter();
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPhoto.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this); // 当前界面必须增加条目点击事件
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // mCheckedPos starts at 0, so the first tap unchecks item 0 even if it was never checked.
        // It then checks the tapped item, so at most one item stays checked.
        mSelectPicAdapter.getItem(mCheckedPos).setChecked(false);
        mSelectPicAdapter.getItem(position).setChecked(true);
        // Tapping the item that is already checked unchecks it and then rechecks it, so it stays
        // selected; tapping 2 after 4 unchecks 4, checks 2 and stores 2.
        mCheckedPos = position;
        mSelectPicAdapter.notifyDataSetChanged();
        mChoosePath = mSelectPicAdapter.getItem(position).getUri();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.flBack) {
            onBackPressed();
        } else if (id == R.id.tvConfirm) {
            if (TextUtils.isEmpty(mChoosePath)) {
                ToastUtils.showShort(R.string.please_choose_pic_hint);
                return;
            }
            // In this branch the return skips onBackPressed, so this screen stays open beneath
            // ImgToCartoonActivity.
            if (!sHasAgain) {
                ImgToCartoonActivity.cartoonImagePath = mChoosePath;
                startActivity(ImgToCartoonActivity.class);
                return;
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", mChoosePath);
                setResult(RESULT_OK, intent);
            }
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
