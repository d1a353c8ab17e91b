/*
 * Shows the activity's version update prompt when a tap passes the time check, but only when the
 * activity's hasUpdate flag is set.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class VersionUpdateClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final VersionInfoActivity activity;

    public VersionUpdateClickListener(long intervalMillis, View view, VersionInfoActivity versionInfoActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = versionInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // When hasUpdate is false the tap is still stamped as the last click, so another tap
            // within intervalMillis is ignored even though nothing appeared.
            if (activity.hasUpdate) {
                VersionInfoActivity.showVersionUpdate(activity);
            }
        }
    }
}
