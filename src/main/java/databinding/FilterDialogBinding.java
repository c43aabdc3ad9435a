/*
 * Holds the filter dialog's close view and the list of filters.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FilterDialogBinding extends ViewDataBinding {
    public View ivClose;
    public RecyclerView rvFilter;
}
