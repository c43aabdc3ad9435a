package databinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public class FragmentFormatDetailPartListBinding extends ViewDataBinding {
    public RecyclerView rvPart;
}
