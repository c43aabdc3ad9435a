/*
 * Holds the preview screen's back, save and share views and the previewed image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class PicPreviewBinding extends ViewDataBinding {
    public View flBack, tvSave, ivShare;
    public ImageView ivPreview;
}
