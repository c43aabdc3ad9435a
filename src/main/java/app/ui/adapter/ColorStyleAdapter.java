/*
 * Shows a row of colour choices in which position 0 holds a drawable resource id and each later
 * item holds a packed colour int painted into the cell's shaped background. selectedPosition marks
 * the chosen cell with a check image, and showIcon switches that check to an alternative icon.
 */
package app.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import databinding.ColorStyleItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import vasg.hyh.bwh.R;

public class ColorStyleAdapter extends BaseDBRVAdapter<Integer, ColorStyleItemBinding> {

    /**
     * Defaults to 0, so the first cell starts checked.
     */
    public int selectedPosition;
    public boolean showIcon;

    public ColorStyleAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorStyleItemBinding> holder, Integer item) {
        super.convert(holder, item);
        ColorStyleItemBinding dataBinding = holder.getDataBinding();
        // mutate() keeps one cell's colour from leaking into other views that share the same
        // background drawable.
        GradientDrawable background = (GradientDrawable) dataBinding.colorView.getBackground().mutate();
        int pos = holder.getAdapterPosition();
        if (showIcon) {
            dataBinding.ivSelected.setImageResource(R.drawable.icon_gx2);
        }
        dataBinding.ivSelected.setVisibility(selectedPosition == pos ? View.VISIBLE : View.GONE);
        // the first item holds a drawable resource, the others a color value
        if (pos != 0) {
            background.setColor(item);
        } else {
            dataBinding.colorView.setBackgroundResource(item);
        }
    }
}
