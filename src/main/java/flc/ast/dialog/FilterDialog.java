/*
 * Bottom sheet with a horizontal strip of camera filters. Tapping a filter highlights it and
 * applies it to the camera view of the activity that the listener carries. initView wires the
 * close button and the list, then getFilterData fills the adapter with nine entries: eight named
 * from R.array.filters, plus a cartoon entry. FilterListener declares no methods; the item tap
 * casts the stored listener to CartoonCameraActivity.CameraFilterListener to reach that activity's
 * binding.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FilterAdapter;

import com.stark.camera.kit.filter.customfilter.CartoonFilter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.CartoonCameraActivity.CameraFilterListener;

import bean.FilterBean;

import databinding.FilterDialogBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import filter.FilterType;

import vasg.hyh.bwh.R;

public class FilterDialog extends BaseSmartDialog<FilterDialogBinding> {

    private FilterAdapter mFilterAdapter;
    /**
     * Filled by getFilterData and passed to the adapter through setList.
     */
    private List<FilterBean> mFilterBeanList = new ArrayList<>();
    private FilterListener listener;

    public FilterDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Empty type; the item tap casts the object passed to setListener to CameraFilterListener, so
     * that is the type the dialog needs.
     */
    public interface FilterListener {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list is redrawn only when the highlight moves, but the filter below is
                // applied on every tap, including a repeat tap on the same item.
                if (mFilterAdapter.selectedPosition != position) {
                    mFilterAdapter.selectedPosition = position;
                    mFilterAdapter.notifyDataSetChanged();
                }

                if (null != listener) {
                    CameraFilterListener filterListener = (CameraFilterListener) listener;
                    // Looks up the tapped bean by position, so tapping position 8 sets the
                    // CartoonFilter on the camera view.
                    filterListener.activity.mDataBinding.cameraView.setFilter(mFilterAdapter.getData().get(position).filter);
                }
            }
        });
        getFilterData();
    }

    private void getFilterData() {
        String[] filters = getContext().getResources().getStringArray(R.array.filters);
        // The display names are taken in order. The array needs at least eight names.
        mFilterBeanList.add(new FilterBean(filters[0], FilterType.NORMAL.getFilter(), R.drawable.filters1, true));
        // Only the first bean is built with the last argument true; every later one passes false.
        mFilterBeanList.add(new FilterBean(filters[1], FilterType.COOL.getFilter(), R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filters[2], FilterType.SEPIA.getFilter(), R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filters[3], FilterType.INVERT.getFilter(), R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filters[4], FilterType.WARM.getFilter(), R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filters[5], FilterType.VINTAGE.getFilter(), R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filters[6], FilterType.BRIGHT.getFilter(), R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filters[7], FilterType.CONTRAST.getFilter(), R.drawable.filters8, false));
        // The ninth entry takes its name from a separate string and uses CartoonFilter instead of
        // a FilterType value.
        mFilterBeanList.add(new FilterBean(getContext().getString(R.string.cartoon_text), new CartoonFilter(), R.drawable.filters9, false));
        mFilterAdapter.setList(mFilterBeanList);
    }

    /**
     * If no listener is set before the user taps a filter, taps only move the highlight.
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }
}
