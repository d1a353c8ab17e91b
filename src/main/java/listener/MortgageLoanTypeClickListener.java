/*
 * Opens the loan type picker when a click passes the shared last-click gate. The activity's loan
 * type names and its loan type text view are handed to the activity's static dialog method.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;
import java.util.Arrays;

/**
 * Opens the loan type picker.
 */
public final class MortgageLoanTypeClickListener implements View.OnClickListener {
    public final MortgageCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public MortgageLoanTypeClickListener(long intervalMillis, View view, MortgageCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With intervalMillis 500 and a last accepted click at 900, a click at 1300 is dropped and
        // one at 1401 passes.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // tvLoanType goes along as the view the chosen name is shown in;
            // MortgageTypeSelectListener takes a TextView and list of this shape and maps the
            // position to a loan type code.
            MortgageCalculatorActivity.showTypeSelectDialog(this.activity, Arrays.asList(this.activity.loanTypeList), this.activity.getBinding().tvLoanType);
        }
    }
}
