/*
 * Shows a given list of avatar templates in a two-column grid and opens the detail editor for the
 * tapped one. newInstance stores the list on the instance, and initView hands it to the adapter.
 * When the adapter holds no items, the empty-state layout is shown instead of the grid. A tap,
 * once past the fast-click guard, starts FormatDetailActivity with the template's part.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.adapter.AvatarTemplateAdapter;

import com.stark.cartoonavatarmaker.lib.core.AvatarTemplate;

import flc.ast.activity.FormatDetailActivity;

import databinding.FragmentTemplateBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;

import vasg.hyh.bwh.R;

public class TemplateFragment extends BaseNoModelFragment<FragmentTemplateBinding> {


    /**
     * Set only by newInstance and given to the adapter as is in initView.
     */
    private List<AvatarTemplate> templates;

    public static TemplateFragment newInstance(List<AvatarTemplate> templates) {
        TemplateFragment fragment = new TemplateFragment();
        fragment.templates = templates;
        return fragment;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvTemplate.setLayoutManager(gridLayoutManager);
        AvatarTemplateAdapter adapter = new AvatarTemplateAdapter();
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvTemplate.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // Visibility is set in both branches, so the empty view's state never depends on its
        // layout default.
        if (adapter.getItemCount() == 0) {
            mDataBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_template;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        // The only adapter wired to this listener here is the one built in initView, so the cast
        // matches.
        AvatarTemplate template = ((AvatarTemplateAdapter) adapter).getItem(position);
        FormatDetailActivity.start(getContext(), template.part);
    }
}
