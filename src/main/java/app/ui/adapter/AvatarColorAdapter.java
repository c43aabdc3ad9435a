/*
 * Shows a grid of avatar colour choices, each cell either a bundled image or a flat colour swatch,
 * with a selector on the cell at selectedPosition. The adapter registers one provider, which binds
 * every AvatarColorBean into the shared part cell layout. selectedPosition is read on each bind,
 * so a new value shows only once the affected cells are rebound.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import vasg.hyh.bwh.R;

public class AvatarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {

    /**
     * -1 means no cell is selected, because no adapter position can equal it.
     */
    public int selectedPosition = -1;

    public AvatarColorAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new AvatarColorProvider());
    }

    public class AvatarColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cam_avatar_part;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            AvatarColorBean data = (AvatarColorBean) item;
            int position = helper.getAdapterPosition();
            helper.itemView.setSelected(selectedPosition == position);

            ImageView ivImg = helper.getView(R.id.ivImg);
            ImageView ivSelector = helper.getView(R.id.ivSelector);

            // A non-zero imgId wins and the image is shown; with no image the picture is cleared
            // and the colour goes into the background instead.
            if (data.imgId != 0) {
                ivImg.setImageResource(data.imgId);
                // A transparent background removes a swatch colour left on a recycled cell.
                ivImg.setBackgroundColor(Color.TRANSPARENT);
            } else {
                ivImg.setImageResource(0);
                Drawable background = ivImg.getBackground();
                // mutate() gives this view its own copy of the shaped background, so setting its
                // colour does not recolour other cells sharing that drawable; any other background
                // is replaced by a flat colour.
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background.mutate()).setColor(data.color);
                } else {
                    ivImg.setBackgroundColor(data.color);
                }
            }

            if (selectedPosition == position) {
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                ivSelector.setVisibility(View.GONE);
            }
        }
    }
}
