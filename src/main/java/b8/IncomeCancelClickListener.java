/*
 * Click handler for a cancel button that dismisses the income result dialog without calling its
 * listener. The click must pass the shared AppExtendKt time gate. The comparison is strict, so
 * with intervalMillis 500, a tap exactly 500 ms after the last accepted one is ignored.
 */
package b8;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.dialog.IncomeCalculatorResultDialog;

/**
 * Closes the income result dialog.
 */
public final class IncomeCancelClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final View view;
    public final IncomeCalculatorResultDialog dialog;

    public IncomeCancelClickListener(int intervalMillis, View view, IncomeCalculatorResultDialog dialog) {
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
