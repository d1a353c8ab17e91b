/*
 * Click handler on the settings screen that opens the account security screen. Clicks that come
 * too soon after the last accepted one are dropped. The last accepted time is kept in AppExtendKt
 * and shared with the other listeners here that read and write it.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_mine.ui.set.AccountSecurityActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class AccountSecurityClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds, compared with a strict greater-than. With interval 500 and a
     * last click at 1000, a click at 1400 (gap 400) is dropped and one at 1600 (gap 600) goes
     * through.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public AccountSecurityClickListener(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Tested on the view given to the constructor, not on the view passed to onClick.
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            // Stored before navigating, so a second tap arriving meanwhile is measured against
            // this click.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            AccountSecurityActivity.Companion.startAccountSecurity(this.activity);
        }
    }
}
