/*
 * Holds the confirm dialog's title and description texts and its cancel and confirm views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ClearDialogBinding extends ViewDataBinding {
    public TextView tvTitle, tvDesc;
    public View ivCancel, ivConfirm;
}
