/*
 * Click handler that dismisses the mortgage result dialog and never calls its
 * CalculatorResultListener. Taps are gated by the time stamp shared through AppExtendKt, compared
 * strictly: with intervalMillis 800, a tap 800 ms after the last accepted click is dropped and one
 * at 801 ms closes the dialog.
 */
package b8;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.dialog.MortgageCalculatorResultDialog;

/**
 * Closes the mortgage result dialog.
 */
public final class MortgageCancelClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final View view;
    public final MortgageCalculatorResultDialog dialog;

    public MortgageCancelClickListener(int intervalMillis, View view, MortgageCalculatorResultDialog dialog) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.dialog.dismiss();
        }
    }
}
