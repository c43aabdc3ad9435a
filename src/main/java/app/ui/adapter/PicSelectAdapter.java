/*
 * Shows selectable media items as thumbnails loaded from each entity's path, with a check mark
 * shown only on entities flagged as checked.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import databinding.PicSelectItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class PicSelectAdapter extends BaseDBRVAdapter<SelectMediaEntity, PicSelectItemBinding> {

    public PicSelectAdapter() {
        super(R.layout.item_rv_pic_sel_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<PicSelectItemBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);

        PicSelectItemBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivImg.getContext()).load(item.getPath()).into(dataBinding.ivImg);
        // The checked state is kept on the entity, not in the adapter, so changing the flag and
        // rebinding that item is enough to update the mark.
        dataBinding.ivChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    }
}
