/*
 * Lists the avatar parts of one type in a four-column grid, lets the user pick one for the hosting
 * FormatDetailActivity, and manages imported images. loadData assembles the list in order:
 * built-in parts, a leading none item for some types, imported parts from AvatarPartImportManager
 * and, for backgrounds only, a trailing add item. Tapping that add item starts the system document
 * picker. onActivityResult gathers the returned URIs, and handleImportAvatarPart stores them in
 * the manager and inserts them before the last item. Long-pressing an imported part offers
 * deletion, which updates both the adapter and the manager and keeps the selected index in step.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import app.ui.adapter.AvatarPartAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import flc.ast.activity.FormatDetailActivity;

import databinding.FragmentFormatDetailPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

import vasg.hyh.bwh.R;

public class FormatDetailPartListFragment extends BaseNoModelFragment<FragmentFormatDetailPartListBinding> implements OnItemLongClickListener {

    /**
     * Request code matched in onActivityResult to recognise the import picker's result.
     */
    private static final int REQ_IMPORT_AVATAR_PART = 1;
    private AvatarPartAdapter mAdapter;
    private AvatarPartType mPartType;


    /**
     * initView and loadData both read the type set here, so instances need to come from this
     * factory.
     */
    public static FormatDetailPartListFragment newInstance(AvatarPartType partType) {
        FormatDetailPartListFragment fragment = new FormatDetailPartListFragment();
        fragment.mPartType = partType;
        return fragment;
    }

    @Override
    public void initView() {
        int spanCount = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.rvPart.setLayoutManager(gridLayoutManager);
        mAdapter = new AvatarPartAdapter(mPartType, 3);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setNewInstance(loadData());
        mDataBinding.rvPart.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format_detail_part_list;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AvatarPartBean partBean = mAdapter.getItem(position);

        // The add item is appended only for backgrounds, so only there does a tap open the picker
        // instead of selecting; it returns before selectedPosition changes, so it is never
        // highlighted.
        if (mPartType == AvatarPartType.background && partBean.getImgId() == R.drawable.ic_cam_add_72) {
            handleClickImport();
            return;
        }

        // The list is redrawn only when the selection moves; the part is sent to the activity
        // either way.
        if (mAdapter.selectedPosition != position) {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(mAdapter.getItem(position));
    }

    private List<AvatarPartBean> loadData() {
        // Copied into a new ArrayList so the inserts below leave the provider's list as it was.
        List<AvatarPartBean> dataList = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        boolean hasNone = false;
        // Seven types get a leading none item; any other type starts directly with its built-in
        // parts.
        switch (mPartType) {
            case background:
            case ear:
            case feature:
            case eyeFrame:
            case eyebrow:
            case glasses:
            case hair:
                hasNone = true;
                break;
        }
        if (hasNone) {
            dataList.add(0, new AvatarPartBean(R.drawable.ic_cam_none));
        }

        // A null result is skipped, leaving the list without imports; for a background the final
        // order is none, built-ins, imports, add.
        List<AvatarPartBean> importAvatarPartBeans = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        if (importAvatarPartBeans != null) {
            dataList.addAll(importAvatarPartBeans);
        }

        if (mPartType == AvatarPartType.background) {
            dataList.add(new AvatarPartBean(R.drawable.ic_cam_add_72));
        }
        return dataList;
    }

    private void onSelAvatarPartBean(AvatarPartBean partBean) {
        if (getActivity() instanceof FormatDetailActivity) {
            FormatDetailActivity activity = (FormatDetailActivity) getActivity();
            activity.setAvatarPart(mPartType, partBean);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AvatarPartBean partBean = mAdapter.getItem(position);
        // Only imported parts can be deleted; returning false for built-in parts leaves the long
        // press unhandled.
        if (partBean.isImport()) {
            showDelDialog(partBean);
            return true;
        }
        return false;
    }

    private void showDelDialog(AvatarPartBean partBean) {
        GeneralEvtDialog confirmDialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(view -> {
                    // Runs only on confirm. The part leaves the adapter first, then the import
                    // manager's store. The highlight follows the selected part, or goes with it.
                    int position = mAdapter.getItemPosition(partBean);
                    mAdapter.remove(partBean);
                    // With selectedPosition 5, deleting item 2 moves it to 4, deleting item 5
                    // clears it to -1, and deleting item 7 leaves it at 5.
                    if (position < mAdapter.selectedPosition) mAdapter.selectedPosition--;
                    else if (position == mAdapter.selectedPosition) mAdapter.selectedPosition = -1;
                    AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, partBean);
                })
                .build();
        confirmDialog.show();
    }

    public void handleClickImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, before the toast.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQ_IMPORT_AVATAR_PART) {
            if (data == null) return;
            // The toast is shown as soon as a result with data arrives, before the URIs are
            // checked.
            ToastUtils.showShort(R.string.bg_add_success_text);
            Uri uri = data.getData();
            List<Uri> uriList = new ArrayList<>();
            // A single pick arrives in getData; a multi-selection arrives in getClipData with one
            // item per image, so three images give a three-URI list.
            if (uri != null) {
                uriList.add(uri);
                handleImportAvatarPart(uriList);
                return;
            }
            ClipData clipData = data.getClipData();
            if (clipData == null) return;
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                uriList.add(item.getUri());
            }
            handleImportAvatarPart(uriList);
        }
    }

    private void handleImportAvatarPart(List<Uri> uriList) {
        List<AvatarPartBean> importAvatarPartBeans = new ArrayList<>();
        for (Uri uri : uriList) {
            // One bean is built per URI, each tagged with this fragment's part type.
            AvatarPartBean partBean = AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri);
            importAvatarPartBeans.add(partBean);
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, importAvatarPartBeans);
        // Index size()-1 inserts just before the last item. When that item is the add cell, [none,
        // b1, b2, add] with two imports becomes [none, b1, b2, i1, i2, add].
        mAdapter.addData(mAdapter.getData().size() - 1, importAvatarPartBeans);
        mAdapter.notifyDataSetChanged();
    }

}
