/*
 * Opens the housing fund ratio picker when a click passes the shared last-click gate. Each of the
 * city's ratios becomes one label showing its personal and company percents; nothing happens
 * without city data or while the fund is off.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.bean.HouseRangeData;
import com.hrm.module_tool.ui.SocialCalculatorActivity;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the housing fund ratio picker while the fund is paid.
 */
public final class SocialHousePercentClickListener implements View.OnClickListener {
    public final SocialCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public SocialHousePercentClickListener(long intervalMillis, View view, SocialCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With intervalMillis 500 and a last accepted click at 3000, a tap at 3400 is dropped and
        // one at 3501 passes.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // Ignored with no toast, unlike the fund toggles.
            if (this.activity.houseBean == null || !this.activity.fundEnabled) {
                return;
            }
            List<String> percents = new ArrayList<>();
            for (HouseRangeData range : this.activity.houseBean.getHouseRanges()) {
                // Fractions are scaled to percents: personal 0.12 and company 0.12 give
                // "个人12%-单位12%". MessageFormat uses the locale's number format, so values are
                // shown with at most three decimals.
                percents.add(MessageFormat.format("个人{0}%-单位{1}%", range.getPersonPercent() * 100, range.getEnterprisePercent() * 100));
            }
            // The labels keep the order of getHouseRanges, one per range; 1 is the selector value
            // passed for this picker.
            SocialCalculatorActivity.showTypeSelectDialog(this.activity, percents, 1);
        }
    }
}
