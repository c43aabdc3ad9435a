/*
 * Holds one saved item's image and its name, date and time texts.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PaintStyleItemBinding extends ViewDataBinding {
    public ImageView ivImg;
    public TextView tvName, tvDate, tvTime;
}
