/*
 * Holds one picture item's image and its checked mark.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class PicSelectItemBinding extends ViewDataBinding {
    public ImageView ivImg;
    public View ivChecked;
}
