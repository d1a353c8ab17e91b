/*
 * Toggles whether the commercial row of a combined loan uses its default rate, gated by the shared
 * last-click time. The flag lives on the activity and the view mirrors it as its selected state;
 * checking reloads the default rate for the stored terms and loan type.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;

/**
 * Toggles the default rate of the commercial row.
 */
public final class MortgageTradeRateCheckListener implements View.OnClickListener {
    public final MortgageCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public MortgageTradeRateCheckListener(long intervalMillis, View view, MortgageCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With intervalMillis 500 and a last accepted click at 2500, a click at 2900 is dropped
        // and one at 3001 passes.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // Flipped first, so the selected state and the branch below both see the new value.
            this.activity.setTradeRateChecked(!this.activity.isTradeRateChecked());
            this.view.setSelected(this.activity.isTradeRateChecked());
            // Checked restores the default rate for the chosen term and house type.
            if (this.activity.isTradeRateChecked()) {
                // Passes the fund term as well, since the rates are set for both rows in one call.
                // Unchecking reloads nothing and the current rate stays.
                this.activity.setLoanRate(this.activity.getFundSelectYear(), this.activity.getTradeSelectYear(), this.activity.getLoanType());
            }
        }
    }
}
