/*
 * Holds the single part list of the avatar editor's part page.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFormatDetailPartListBinding extends ViewDataBinding {
    public RecyclerView rvPart;
}
