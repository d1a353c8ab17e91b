/*
 * Runs the tax calculation for the form on screen when a tap clears the shared debounce kept in
 * AppExtendKt. It chooses between the salary and the other-income routine by the activity's
 * incomeType. TypeSelectResultListener sets incomeType to the picked position in incomeTypeNames,
 * so index 0 of that list must stay the salary entry.
 */
package uihelper;

import android.view.View;
import android.widget.TextView;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;

/**
 * Calculates the income tax of the chosen type.
 */
public final class ThrottledSubmitClickListener implements View.OnClickListener {
    public final IncomeCalculatorActivity activity;
    public final int intervalMillis;

    public final TextView view;

    public ThrottledSubmitClickListener(int intervalMillis, TextView view, IncomeCalculatorActivity activity) {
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
            // Salary has its own form and checks; every other type shares one input.
            if (this.activity.incomeType == 0) {
                IncomeCalculatorActivity.salaryClick(this.activity);
            } else {
                // Every nonzero incomeType, whatever its position, takes this route.
                IncomeCalculatorActivity.otherClick(this.activity);
            }
        }
    }
}
