/*
 * Click handler that closes the settings activity. It is throttled through the last-click time in
 * AppExtendKt, so a quick tap after any accepted click from the other listeners here is also
 * dropped.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.SettingActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class ThrottledSettingClick implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds. With interval 500 and a last click at 1000, a click at 1300 is
     * dropped and one at 1600 closes the screen.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public ThrottledSettingClick(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A Checkable view given to the constructor skips the throttle.
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            this.activity.finish();
        }
    }
}
