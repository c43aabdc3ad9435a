/*
 * Holds one colour item's swatch view and its selected-mark image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class ColorStyleItemBinding extends ViewDataBinding {
    public View colorView;
    public ImageView ivSelected;
}
