/*
 * Holds the edit dialog's four action views: share, download, delete and cancel.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EditDialogBinding extends ViewDataBinding {
    public View tvShare, tvDownload, tvDelete, tvCancel;
}
