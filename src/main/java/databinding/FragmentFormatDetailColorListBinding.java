package databinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class FragmentFormatDetailColorListBinding extends ViewDataBinding {
    public RecyclerView rvColor;
}
