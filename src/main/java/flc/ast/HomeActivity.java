/*
 * Each tab click builds a new fragment, marks only that tab as selected and swaps the fragment
 * into the container.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;

import databinding.HomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.CreateFragment;
import flc.ast.fragment.TemplateFragment;
import vasg.hyh.bwh.R;

/** The start: three tabs, the avatar templates, the cartoon camera and the paint board. */
public class HomeActivity extends BaseAc<HomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTemplate.setOnClickListener(this);
        mDataBinding.tvCamera.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Opens on the template tab by running the same path as a click.
        onClick(mDataBinding.tvTemplate);
    }

    @Override
    public void onClickCallback(View view) {
        Fragment fragment;
        if (view == mDataBinding.tvCamera) {
            fragment = new CameraFragment();
        } else if (view == mDataBinding.tvCreate) {
            fragment = new CreateFragment();
        } else {
            // Any other view, including tvTemplate, lands here, and the templates are rebuilt from
            // the provider on each visit.
            fragment = TemplateFragment.newInstance(AvatarDataProvider.getTemplates());
        }
        // Only the clicked tab ends up selected; a view that is none of the three would clear all
        // of them while still showing templates.
        mDataBinding.tvTemplate.setSelected(view == mDataBinding.tvTemplate);
        mDataBinding.tvCamera.setSelected(view == mDataBinding.tvCamera);
        mDataBinding.tvCreate.setSelected(view == mDataBinding.tvCreate);
        // commitNow applies the swap at once, before the click returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
    }
}
