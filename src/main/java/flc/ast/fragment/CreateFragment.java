/*
 * Shows a two-column grid of twelve fixed drawing styles and launches the paint screen from it.
 * initView builds the grid and the adapter, and initData then fills that adapter through
 * getCreateData, so the adapter must exist before the data arrives. A tapped item hands its value
 * to PaintActivity through the static sPaintPhoto field, and the paint button sets that field to
 * 0. In both cases the field is set before the activity starts. The record button opens
 * PaintRecordActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.adapter.CreateStyleAdapter;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintRecordActivity;

import bean.CreateItemBean;

import databinding.FragmentCreateBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import vasg.hyh.bwh.R;

public class CreateFragment extends BaseNoModelFragment<FragmentCreateBinding> {

    /**
     * Created in initView and filled in getCreateData; onItemClickCallback reads items back from
     * it by position.
     */
    private CreateStyleAdapter mCreateAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer5);
        mDataBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // Two columns, so the twelve style items fill six rows.
        mDataBinding.rvCreate.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mCreateAdapter = new CreateStyleAdapter();
        mDataBinding.rvCreate.setAdapter(mCreateAdapter);
        mCreateAdapter.setOnItemClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);
        mCreateAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCreateData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_create;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        // The static field is the only channel to PaintActivity here, so it must be written before
        // startActivity; the tapped item's paintPhoto value is what gets passed.
        PaintActivity.sPaintPhoto = mCreateAdapter.getItem(position).paintPhoto;
        startActivity(PaintActivity.class);

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivPaint) {//画板
            // 0 overwrites any value left from an earlier item tap, since the static field
            // outlives each launch.
            PaintActivity.sPaintPhoto = 0;
            startActivity(PaintActivity.class);
        } else if (id == R.id.ivRecord) { //画板记录
            startActivity(PaintRecordActivity.class);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Each bean takes two drawable ids. The order of the add calls is the display order, so the
     * grid shows aa1, aa2, aa4, aa3, aa6, aa5 and so on, not numeric order.
     */
    private void getCreateData() {
        List<CreateItemBean> list = new ArrayList<>();
        list.add(new CreateItemBean(R.drawable.aa1, R.drawable.aad1));
        list.add(new CreateItemBean(R.drawable.aa2, R.drawable.aad2));
        list.add(new CreateItemBean(R.drawable.aa4, R.drawable.aad4));

        list.add(new CreateItemBean(R.drawable.aa3, R.drawable.aad3));
        list.add(new CreateItemBean(R.drawable.aa6, R.drawable.aad6));
        list.add(new CreateItemBean(R.drawable.aa5, R.drawable.aad5));

        list.add(new CreateItemBean(R.drawable.aa8, R.drawable.aad8));
        list.add(new CreateItemBean(R.drawable.aa7, R.drawable.aad7));
        list.add(new CreateItemBean(R.drawable.aa10, R.drawable.aad10));

        list.add(new CreateItemBean(R.drawable.aa9, R.drawable.aad9));
        list.add(new CreateItemBean(R.drawable.aa12, R.drawable.aad12));
        list.add(new CreateItemBean(R.drawable.aa11, R.drawable.aad11));


        // setList replaces any earlier list, so running initData again still shows twelve items
        // rather than twenty-four.
        mCreateAdapter.setList(list);
    }
}
