package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class RecordBinding extends ViewDataBinding {
    public View ivBack, tvEmpty;
    public RecyclerView rvRecord;
}
