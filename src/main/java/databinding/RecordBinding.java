/*
 * Holds the record list, its empty-state text and the back view that CreateRecordActivity uses.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecordBinding extends ViewDataBinding {
    public View ivBack, tvEmpty;
    public RecyclerView rvRecord;
}
