/*
 * Holds one title tab's text and its indicator view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleStyleItemBinding extends ViewDataBinding {
    public TextView tvTitle;
    public View indicator;
}
