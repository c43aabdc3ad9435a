/*
 * Holds the template list and, through a nested binding, the container of the included empty
 * layout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTemplateBinding extends ViewDataBinding {
    public RecyclerView rvTemplate;
    public LayoutEmptyBinding layoutEmpty;

    /** The included empty layout. */
    public static class LayoutEmptyBinding extends ViewDataBinding {
        public LinearLayout llEmpty;
    }
}
