/*
 * Holds the single colour list of the avatar editor's colour page.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFormatDetailColorListBinding extends ViewDataBinding {
    public RecyclerView rvColor;
}
