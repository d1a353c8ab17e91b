/*
 * Click handler on the settings screen that opens the user agreement page in WebActivity with a
 * fixed title and address. It is throttled through the last-click time in AppExtendKt, which is
 * shared with the other listeners here.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_support.base.WebActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class UserAgreementClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds, compared with a strict greater-than. With interval 500 and a
     * last click at 1000, a click at 1500 is dropped and one at 1501 opens the page.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public UserAgreementClickListener(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Tested on the view captured at construction, not on the onClick argument.
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // Title and address are fixed in this call; changing the page means editing it here.
            WebActivity.Companion.start(this.activity, "用户协议", "https://www.company.example/xieyi.html");
        }
    }
}
