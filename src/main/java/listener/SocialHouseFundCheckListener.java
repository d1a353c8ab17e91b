/*
 * Toggles the housing fund from its check when a click passes the shared last-click gate and has
 * the activity redraw its social info. It acts the same as the fund entry's listener.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.SocialCalculatorActivity;

/**
 * Turns the housing fund on or off.
 */
public final class SocialHouseFundCheckListener implements View.OnClickListener {
    public final SocialCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public SocialHouseFundCheckListener(long intervalMillis, View view, SocialCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // For example, intervalMillis 500 and a last accepted click at 2000: a tap at 2300 is
        // dropped and one at 2600 passes.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // The fund section needs the city's ratios.
            if (this.activity.houseRange == null) {
                this.activity.showViewToast("请选择参保城市");
                return;
            }
            // SocialCalculate reads this flag to decide whether the housing base is required and
            // sent.
            this.activity.fundEnabled = !this.activity.fundEnabled;
            // Redraws after the flip, so the check and the fund section show the new state.
            this.activity.updateSocialInfo();
        }
    }
}
