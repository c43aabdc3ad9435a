/*
 * Holds the create tab's two ad containers, its title bar, its paint and record views, and the
 * list of create items.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCreateBinding extends ViewDataBinding {
    public ViewGroup adContainer1, adContainer5;
    public View titleBar, ivPaint, ivRecord;
    public RecyclerView rvCreate;
}
