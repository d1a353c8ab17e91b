/*
 * Click handler on the settings screen that asks the activity's view model to log the user out. It
 * is throttled through the last-click time in AppExtendKt, which is shared with the other
 * listeners here.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class LogoutClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds. With interval 500 and a last click at 1000, a click at 1400 is
     * dropped and one at 1600 goes through.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public LogoutClickListener(long interval, View view, SettingActivity settingActivity) {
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
            // Only triggers the request; nothing here waits for or checks its outcome.
            this.activity.getMViewModel().appLoginOut();
        }
    }
}
