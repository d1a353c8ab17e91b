/*
 * Ends the version info activity through finish once a tap clears the time check.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Back button on the version info screen. Throttled through the shared ClickGuard time.
 */
public final class VersionInfoBackClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final VersionInfoActivity activity;

    public VersionInfoBackClickListener(long intervalMillis, View view, VersionInfoActivity versionInfoActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = versionInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The Checkable bypass tests the view stored at construction, not the one passed to
        // onClick. Any other view needs strictly more than intervalMillis since the last recorded
        // click.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            // Recorded before finishing, so a second tap that arrives before the activity is gone
            // is dropped.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            activity.finish();
        }
    }
}
