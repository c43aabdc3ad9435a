/*
 * Shows filter previews loaded from bundled images and marks the filter at selectedPosition with a
 * check view.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.FilterBean;

import databinding.FilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, FilterItemBinding> {

    /**
     * -1 means no filter is marked; the mark moves only when the old and new cells are rebound.
     */
    public int selectedPosition = -1;

    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<FilterItemBinding> holder, FilterBean item) {
        super.convert(holder, item);
        FilterItemBinding dataBinding = holder.getDataBinding();
        dataBinding.ivSelected.setVisibility(holder.getAdapterPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        // imgRes is a drawable resource id, so Glide loads it as a resource.
        Glide.with(dataBinding.ivImg.getContext()).load(item.imgRes).into(dataBinding.ivImg);
    }
}
