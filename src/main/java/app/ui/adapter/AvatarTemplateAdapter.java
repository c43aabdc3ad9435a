/*
 * Lists avatar templates in the template cell layout. Each cell loads the template's image from
 * its URI with Glide and shows the template's name as its title; the base convert runs first.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplate;

import databinding.ItemTemplateBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class AvatarTemplateAdapter extends BaseDBRVAdapter<AvatarTemplate, ItemTemplateBinding> {

    public AvatarTemplateAdapter() {
        super(R.layout.item_rv_template_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTemplateBinding> holder, AvatarTemplate item) {
        super.convert(holder, item);
        ItemTemplateBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getImgUri()).into(dataBinding.ivImg);
        dataBinding.tvTitle.setText(item.name);
    }
}
