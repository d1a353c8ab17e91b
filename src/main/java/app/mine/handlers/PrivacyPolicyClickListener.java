/*
 * Holds the version info activity only as the context passed to WebActivity.Companion.start.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the privacy policy in WebActivity with a fixed title and address. Throttled through the
 * shared ClickGuard time.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final VersionInfoActivity activity;

    public PrivacyPolicyClickListener(long intervalMillis, View view, VersionInfoActivity versionInfoActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = versionInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tap passes only if more than intervalMillis has elapsed since the last stored click
        // time, or the constructor's view is Checkable. For example, 800 ms after a click with a
        // 1000 ms interval, nothing opens.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            // Stored only on accepted taps, so ignored taps do not push the next allowed time
            // later.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            WebActivity.Companion.start(activity, "用户隐私协议", "https://www.company.example/yinsi.html");
        }
    }
}
