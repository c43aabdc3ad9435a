/*
 * Shows a row of text titles and puts an indicator on the one at selectedPosition.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import databinding.TitleStyleItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class TitleStyleAdapter extends BaseDBRVAdapter<String, TitleStyleItemBinding> {

    /**
     * Starts at 0, so the first title is marked before any selection is made.
     */
    public int selectedPosition;

    public TitleStyleAdapter() {
        super(R.layout.item_rv_title_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TitleStyleItemBinding> holder, String item) {
        super.convert(holder, item);

        TitleStyleItemBinding dataBinding = holder.getDataBinding();
        int pos = holder.getAdapterPosition();
        dataBinding.tvTitle.setText(item);

        // INVISIBLE rather than GONE keeps the indicator's space, so the cell keeps its size when
        // the selection moves.
        dataBinding.indicator.setVisibility(selectedPosition == pos ? View.VISIBLE : View.INVISIBLE);
    }
}
