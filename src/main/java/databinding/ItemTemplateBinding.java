/*
 * Holds one template item's image, its title and the two mark views shown on it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemTemplateBinding extends ViewDataBinding {
    public ImageView ivImg;
    public TextView tvTitle;
    public View templateMark, savedMark;
}
