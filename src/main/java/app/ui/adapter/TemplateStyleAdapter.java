/*
 * Reuses the template cell layout to list saved files: each cell loads the file as its image and
 * is titled with the file's last-modified date. It then swaps the template marker for a saved
 * marker.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import databinding.ItemTemplateBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.FileUtils;

public class TemplateStyleAdapter extends BaseDBRVAdapter<File, ItemTemplateBinding> {

    public TemplateStyleAdapter() {
        super(R.layout.item_rv_template_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTemplateBinding> holder, File item) {
        super.convert(holder, item);
        ItemTemplateBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivImg);
        long time = FileUtils.getFileLastModified(item.getPath());
        dataBinding.tvTitle.setText(TimeUtils.millis2String(time, "yyyy/MM/dd"));
        // Both markers are set on every bind, so a recycled cell never keeps a visibility left
        // from another bind of the shared layout.
        dataBinding.templateMark.setVisibility(View.GONE);
        dataBinding.savedMark.setVisibility(View.VISIBLE);
    }
}
