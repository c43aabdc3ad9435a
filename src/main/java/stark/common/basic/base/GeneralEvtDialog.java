/*
 * Builds an AlertDialog with a message, a cancel button that only closes it, and an OK button that
 * also runs the stored listener.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * A confirm dialog: its message, cancel, and a confirm button that runs the right button listener.
 */
public class GeneralEvtDialog extends AlertDialog {

    /**
     * Private, so instances only come from Builder.
     */
    private GeneralEvtDialog(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        private String mContent;
        private View.OnClickListener mRightListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            GeneralEvtDialog dialog = new GeneralEvtDialog(mActivity);
            dialog.setMessage(mContent);
            // The empty listener still shows the button; AlertDialog closes itself after any
            // button click.
            dialog.setButton(BUTTON_NEGATIVE, mActivity.getString(android.R.string.cancel), (d, which) -> {
            });
            dialog.setButton(BUTTON_POSITIVE, mActivity.getString(android.R.string.ok), (d, which) -> {
                // The listener field is read at click time, so a later rightBtnListener call on
                // the same builder takes effect; with none set, OK only closes.
                if (mRightListener != null) mRightListener.onClick(dialog.getButton(which));
            });
            return dialog;
        }
    }
}
