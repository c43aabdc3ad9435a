package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class FormatDetailBinding extends ViewDataBinding {
    public View ivBack, tvSave;
    public ImageView ivAvatar;
    public RecyclerView rvTitle;
}
