/*
 * Click handler on the settings screen that opens the edit profile screen. It is throttled through
 * the last-click time in AppExtendKt, which is shared with the other listeners here that use it.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_mine.ui.set.EditProfileActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds, compared with a strict greater-than. With interval 500 and a
     * last click at 2000, a click at 2500 is dropped (gap 500 is not greater) and one at 2501 goes
     * through.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public EditProfileClickListener(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the view captured at construction; a Checkable view bypasses the throttle entirely.
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            // Stored before navigating, so a second tap arriving meanwhile is measured against
            // this click.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            EditProfileActivity.Companion.startEditProfile(this.activity);
        }
    }
}
