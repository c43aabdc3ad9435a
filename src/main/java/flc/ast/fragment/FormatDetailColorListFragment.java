/*
 * Offers a four-column grid of color swatches for one avatar color type and reports the chosen
 * color to the hosting FormatDetailActivity. newInstance stores the type on the instance. initView
 * then builds the list: a none item first, the type's colors from AvatarConst in between, and a
 * picker item last. Tapping an item highlights it through the adapter's selectedPosition and
 * forwards its color. Tapping the last item opens a ColorPicker, whose result goes the same route
 * through onSelColor.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.adapter.AvatarColorAdapter;

import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarConst;
import com.stark.colorpicker.lib.ColorPicker;

import flc.ast.activity.FormatDetailActivity;

import databinding.FragmentFormatDetailColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import vasg.hyh.bwh.R;

public class FormatDetailColorListFragment extends BaseNoModelFragment<FragmentFormatDetailColorListBinding> {

    private AvatarColorAdapter mAdapter;
    private AvatarColorType mColorType;
    private ColorPicker mColorPicker;

    public static FormatDetailColorListFragment newInstance(AvatarColorType colorType) {
        FormatDetailColorListFragment fragment = new FormatDetailColorListFragment();
        // initView reads this field to build the list, so instances need to come from newInstance.
        fragment.mColorType = colorType;
        return fragment;
    }

    @Override
    public void initView() {
        int spanCount = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.rvColor.setLayoutManager(gridLayoutManager);
        mAdapter = new AvatarColorAdapter(spanCount);
        mAdapter.setOnItemClickListener(this);
        List<AvatarColorBean> data = getColorBeans(mColorType);
        mAdapter.setNewInstance(data);
        mDataBinding.rvColor.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format_detail_color_list;
    }

    private List<AvatarColorBean> getColorBeans(AvatarColorType type) {
        List<AvatarColorBean> beanList = new ArrayList<>();
        // The none item sets only imgId and leaves color untouched; tapping it sends that unset
        // color value through onSelColor.
        AvatarColorBean none = new AvatarColorBean();
        none.imgId = R.drawable.ic_cam_none;
        beanList.add(none);
        List<Integer> colorList = AvatarConst.getColorsByType(type);
        for (Integer color : colorList) {
            AvatarColorBean bean = new AvatarColorBean();
            bean.color = color;
            beanList.add(bean);
        }

        // Added after every type color, so the picker is always the last cell; for a type with
        // five colors the list is none, five swatches, picker.
        AvatarColorBean pickColor = new AvatarColorBean();
        pickColor.imgId = R.drawable.ic_cam_color_pick;
        beanList.add(pickColor);
        return beanList;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // The whole list is redrawn only when the selection moves. Tapping the highlighted item
        // again skips the refresh but still resends its color.
        if (mAdapter.selectedPosition != position) {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
        // The picker item is recognised by its image id; color items never set imgId, so they take
        // the else branch.
        if (mAdapter.getItem(position).imgId == R.drawable.ic_cam_color_pick) {// 选择自定义颜色
            showColorPicker();
        } else {
            onSelColor(mAdapter.getItem(position).color);
        }
    }

    private void onSelColor(int color) {
        // Hosted in any other activity, the choice is dropped without effect.
        if (getActivity() instanceof FormatDetailActivity) {
            FormatDetailActivity activity = (FormatDetailActivity) getActivity();
            activity.setColor(mColorType, color);
        }
    }

    public void showColorPicker() {
        // The picker is built once and reused, and its listener sends picks through onSelColor
        // exactly like a swatch tap.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(getContext());
            mColorPicker.setListener(color -> onSelColor(color));
        }
        mColorPicker.show();
    }
}
