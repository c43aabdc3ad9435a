/*
 * Binds AvatarPartBean items of one part type into selectable grid cells that show each part's
 * picture. The picture comes from one of three sources: the bean's drawable id when it has no URI,
 * a bundled drawable found by file name for the body type, or the URI itself loaded through Glide
 * for every other type. partType is fixed when the adapter is built, and selectedPosition decides
 * which cell shows its selector.
 */
package app.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import vasg.hyh.bwh.R;

public class AvatarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {

    public AvatarPartType partType;
    /**
     * -1 leaves every cell unselected.
     */
    public int selectedPosition = -1;

    public AvatarPartAdapter(AvatarPartType partType, int spanCount) {
        super(spanCount);
        this.partType = partType;
        addItemProvider(new AvatarPartProvider());
    }

    public class AvatarPartProvider extends BaseItemProvider {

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
            AvatarPartBean data = (AvatarPartBean) item;
            int position = helper.getAdapterPosition();
            helper.itemView.setSelected(selectedPosition == position);

            ImageView ivImg = helper.getView(R.id.ivImg);
            ImageView ivSelector = helper.getView(R.id.ivSelector);
            if (selectedPosition == position) {
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                ivSelector.setVisibility(View.GONE);
            }
            // Without a URI only the drawable id is shown.
            if (TextUtils.isEmpty(data.getImgUri())) {
                // Both branches reset the background so nothing from a recycled cell stays behind
                // the picture.
                ivImg.setBackgroundResource(0);
                // Clearing Glide first cancels any pending load on this recycled view, so a late
                // URI request cannot overwrite the resource image set next.
                Glide.with(ivImg).clear(ivImg);
                ivImg.setImageResource(data.getImgId());
            } else {
                ivImg.setBackgroundResource(0);
                // body parts are loaded from bundled drawables looked up by name
                if (partType == AvatarPartType.body) {
                    // The URI itself is not loaded here; only the file name without extension is
                    // matched against drawable names, and getIdentifier returns 0 when no drawable
                    // has that name.
                    int avatarDefResId = getContext().getResources().getIdentifier(data.getImgNameWithNoExtension(), "drawable", getContext().getPackageName());
                    Glide.with(ivImg).load(avatarDefResId).into(ivImg);
                } else {
                    Glide.with(ivImg).load(Uri.parse(data.getImgUri())).into(ivImg);
                }
            }

        }
    }
}
