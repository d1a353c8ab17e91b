/*
 * Click handler that opens the version info screen. It passes along the latest update result held
 * by the settings activity and the app's version name. Clicks are throttled through the last-click
 * time in AppExtendKt, which is shared with the other listeners here.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.bean.UpdateBean;

import kotlin.jvm.internal.Intrinsics;
import com.hrm.module_support.util.AppExtendKt;

public final class VersionInfoClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds. With interval 500 and a last click at 1000, a click at 1400 is
     * dropped and one at 1600 goes through.
     */
    public final long interval;
    public final View clickedView;
    public final SettingActivity activity;

    public VersionInfoClickListener(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // Whatever the settings observer last stored; it is passed on without a check.
            UpdateBean updateBean = this.activity.updateInfo;
            String versionName = this.activity.getVersionName(this.activity);
            // A null version name throws here, before the screen starts, after the last-click time
            // has already been updated.
            Intrinsics.checkNotNull(versionName);
            VersionInfoActivity.Companion.startVersionInfo(this.activity, updateBean, versionName);
        }
    }
}
