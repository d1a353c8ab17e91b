/*
 * Shows a month-count picker once a tap clears the shared AppExtendKt debounce. It builds the
 * strings "1" to "12" and opens showTypeSelectDialog with them and kind 1, where the income-type
 * pickers pass 0.
 */
package uihelper;

import android.view.View;
import android.widget.TextView;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the month picker (1 to 12).
 */
public final class ThrottledMonthClickListener implements View.OnClickListener {
    public final IncomeCalculatorActivity activity;
    public final int intervalMillis;

    public final TextView view;

    public ThrottledMonthClickListener(int intervalMillis, TextView view, IncomeCalculatorActivity activity) {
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
            // The list is built fresh on every accepted tap. Index p holds the text of p + 1, so
            // picking index 2 gives "3".
            List<String> months = new ArrayList<>();
            for (int month = 1; month <= 12; month++) {
                months.add(String.valueOf(month));
            }
            IncomeCalculatorActivity.showTypeSelectDialog(this.activity, months, 1);
        }
    }
}
