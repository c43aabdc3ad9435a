/*
 * Confirmation dialog with optional title and description text and with cancel and confirm
 * buttons. Confirm reports back through a ConfirmListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import databinding.ClearDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

import vasg.hyh.bwh.R;

public class ClearDialog extends BaseSmartDialog<ClearDialogBinding> implements View.OnClickListener {

    /**
     * title and desc are read only in initView, so set them before that runs; empty values keep
     * the layout's own text.
     */
    public String title;
    public String desc;
    private ConfirmListener listener;

    public ClearDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(desc)) {
            mDataBinding.tvDesc.setText(desc);
        }
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            // The dialog closes before the listener runs; with no listener set, confirm only
            // closes it.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Single callback, fired after the confirm button has dismissed the dialog.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
