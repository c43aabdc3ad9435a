/*
 * Holds one filter item's views and fills in its name from a FilterBean.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bean.FilterBean;

public class FilterItemBinding extends ViewDataBinding {
    public ImageView ivImg;
    public View ivSelected;
    public TextView tvName;

    /** The layout shows the item's name. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is handled the same way, and the variable must be a FilterBean or the
        // cast throws. It always reports success.
        tvName.setText(((FilterBean) variable).name);
        return true;
    }
}
