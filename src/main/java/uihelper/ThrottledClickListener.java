/*
 * Opens the income-type picker with the activity's incomeTypeNames once a tap clears the debounce
 * whose last click time all throttled listeners share through AppExtendKt. Example: with
 * intervalMillis 500 and the last accepted click at t=1000, a tap at t=1500 is dropped because 500
 * is not greater than 500. A tap at t=1501 opens the picker and stores 1501.
 */
package uihelper;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;

/**
 * Opens the income type picker from the type row.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final IncomeCalculatorActivity activity;
    public final int intervalMillis;

    public final View view;

    public ThrottledClickListener(int intervalMillis, View view, IncomeCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // The final 0 is the picker kind; the month listener passes 1 with its list.
            IncomeCalculatorActivity.showTypeSelectDialog(this.activity, this.activity.incomeTypeNames, 0);
        }
    }
}
