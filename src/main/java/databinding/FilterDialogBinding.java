package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class FilterDialogBinding extends ViewDataBinding {
    public View ivClose;
    public RecyclerView rvFilter;
}
