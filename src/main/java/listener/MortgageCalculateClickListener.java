/*
 * Gates clicks on the calculate button with the shared last-click time, then hands the activity to
 * its static calculateLoanData. No form state is read here; all inputs stay on the activity.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;

/**
 * Checks the form and asks for the repayment.
 */
public final class MortgageCalculateClickListener implements View.OnClickListener {
    public final MortgageCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public MortgageCalculateClickListener(long intervalMillis, View view, MortgageCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // For example, intervalMillis 800 with the last accepted click at 2000: a click at 2700 is
        // dropped, one at 2801 passes.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // The method is static, so the activity whose form is used must be passed in.
            MortgageCalculatorActivity.calculateLoanData(this.activity);
        }
    }
}
