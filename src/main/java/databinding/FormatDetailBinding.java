/*
 * Holds the avatar editor's back and save views, the avatar image and the list of titles.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FormatDetailBinding extends ViewDataBinding {
    public View ivBack, tvSave;
    public ImageView ivAvatar;
    public RecyclerView rvTitle;
}
