/*
 * Holds the photo list along with its back, confirm and empty-state views.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SelectPhotoBinding extends ViewDataBinding {
    public View flBack, tvConfirm, tvEmpty;
    public RecyclerView rvPhoto;
}
