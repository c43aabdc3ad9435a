/*
 * Bottom action sheet with share, download, delete and cancel buttons. Each of the three actions
 * dismisses the dialog first and then calls the matching EditListener method if one is set. Cancel
 * only dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import databinding.EditDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

import vasg.hyh.bwh.R;

public class EditDialog extends BaseSmartDialog<EditDialogBinding> implements View.OnClickListener {

    private EditListener listener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        // Places the dialog at the bottom of the window.
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDelete) {
            dismiss();
            // A null listener is allowed; the tap then just closes the dialog.
            if (listener != null) {
                listener.onDelete();
            }
        } else if (id == R.id.tvDownload) {

            dismiss();
            if (listener != null) {
                listener.onDownload();
            }

        } else if (id == R.id.tvShare) {
            dismiss();
            if (listener != null) {
                listener.onShare();
            }
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    /**
     * The listener in place at tap time is the one called, so it can be set before or after the
     * dialog is shown.
     */
    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    /**
     * Told which action was picked, always after the dialog has closed.
     */
    public interface EditListener {
        void onDelete();

        void onDownload();

        void onShare();
    }
}
