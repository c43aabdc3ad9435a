package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class SelectPhotoBinding extends ViewDataBinding {
    public View flBack, tvConfirm, tvEmpty;
    public RecyclerView rvPhoto;
}
