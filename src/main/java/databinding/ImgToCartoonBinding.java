/*
 * Holds the result screen's picture view and its back, again and save views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class ImgToCartoonBinding extends ViewDataBinding {
    public ImageView ivImg;
    public View ivBack, tvAgain, tvSave;
}
