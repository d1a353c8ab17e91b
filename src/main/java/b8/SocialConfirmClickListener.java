/*
 * Click handler for the confirm button of the social result dialog, gated by the click time shared
 * through AppExtendKt. When the dialog has a CalculatorResultListener, onConfirm runs before
 * dismiss, while the dialog is still shown. Without one, the tap just closes the dialog.
 */
package b8;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.dialog.SocialCalculatorResultDialog;

/**
 * Confirms the social result dialog: its listener, if set, is told, and the dialog closes.
 */
public final class SocialConfirmClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final View view;
    public final SocialCalculatorResultDialog dialog;

    public SocialConfirmClickListener(int intervalMillis, View view, SocialCalculatorResultDialog dialog) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        // Only the view given to the constructor decides the Checkable bypass; v is not read.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            CalculatorResultListener listener = this.dialog.getCalculatorResultListener();
            if (listener != null) {
                listener.onConfirm();
            }
            this.dialog.dismiss();
        }
    }
}
