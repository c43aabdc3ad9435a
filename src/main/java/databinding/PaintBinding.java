/*
 * Holds the paint screen's back, clear and save views, the board image and the colour list.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PaintBinding extends ViewDataBinding {
    public View ivBack, ivClear, ivSave;
    public ImageView ivBoard;
    public RecyclerView rvColor;
}
