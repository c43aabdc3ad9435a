/*
 * Lists saved image files, each with a thumbnail that Glide loads from its path, its file name,
 * and its last-modified time split into a date field and a clock-time field.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import databinding.PaintStyleItemBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.FileUtils;

public class PaintStyleAdapter extends BaseDBRVAdapter<File, PaintStyleItemBinding> {

    public PaintStyleAdapter() {
        super(R.layout.item_rv_paint_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<PaintStyleItemBinding> holder, File item) {
        super.convert(holder, item);
        PaintStyleItemBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivImg);
        dataBinding.tvName.setText(FileUtils.getFileName(item.getPath()));
        // The last-modified time is read once per field; a file last changed at 14:05 shows its
        // day in yyyy/MM/dd form here and 14:05 on the next line.
        dataBinding.tvDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(item.getPath()), "yyyy/MM/dd"));
        dataBinding.tvTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(item.getPath()), "HH:mm"));
    }
}
