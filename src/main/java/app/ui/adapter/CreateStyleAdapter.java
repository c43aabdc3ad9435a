/*
 * Shows the creation styles, each with its bundled image and a numbered label.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.CreateItemBean;

import databinding.CreateStyleItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class CreateStyleAdapter extends BaseDBRVAdapter<CreateItemBean, CreateStyleItemBinding> {

    public CreateStyleAdapter() {
        super(R.layout.item_rv_create_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CreateStyleItemBinding> holder, CreateItemBean item) {
        super.convert(holder, item);
        CreateStyleItemBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImg.setImageResource(item.imgRes);
        // Labels count from 1: adapter position 0 shows the line_paint_text string followed by 1,
        // and position 4 shows it followed by 5.
        int pos = holder.getAdapterPosition() + 1;
        dataBinding.tvName.setText(getContext().getString(R.string.line_paint_text) + pos);
    }
}
