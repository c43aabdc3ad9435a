/*
 * Subclasses give a layout id through the int-returning onCreate(), which this class inflates with
 * data binding before calling initView and then initData. Clicks and list item taps route to
 * overridable callbacks, and a single loading dialog is kept.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Activity base: inflates the layout that onCreate() names, then runs initView and initData.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, so that utilcode's activity list holds this screen too.
        Utils.init(getApplication());
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding is set before initView, so subclasses may use mDataBinding there. initData
        // runs after initView, once the views are wired.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Does nothing by default; subclasses override it to handle clicks from views that use this
     * activity as their listener.
     */
    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void showDialog(String message) {
        // Closes any earlier dialog first, so at most one is shown and mLoading always refers to
        // it.
        dismissDialog();
        mLoading = ProgressDialog.show(this, null, message);
    }

    public void dismissDialog() {
        if (mLoading != null) mLoading.dismiss();
        // Calling this with no dialog open does nothing.
        mLoading = null;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the grant results are passed on; the request code and the permissions are dropped.
        StkPermissionHelper.onResult(grantResults);
    }
}
