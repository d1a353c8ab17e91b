/*
 * Click handler for the agreement toggle of the code login screen. When a click passes the shared
 * time gate, it inverts the activity's agreementChecked flag, shows the new value through
 * tvCodeToggle's selected state and calls initLoginBtn to refresh the login button. The gate's
 * timestamp is read and written through AppExtendKt, so other listeners that use it share it.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Flips the agreement checkbox state on the code login screen.
 */
public final class CodeAgreementToggleClickListener implements View.OnClickListener {

    /**
     * Minimum gap in milliseconds, compared strictly. With interval 500, a click exactly 500 ms
     * after the last accepted one is dropped, and one at 501 ms is taken.
     */
    public final long interval;
    public final View view;
    public final LoginCodeActivity activity;

    public CodeAgreementToggleClickListener(long interval, View view, LoginCodeActivity loginCodeActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = loginCodeActivity;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // The flag changes before initLoginBtn runs, so the login button is evaluated against
            // the new agreement state. tvCodeToggle's selected state mirrors the flag.
            activity.agreementChecked = !activity.agreementChecked;
            activity.getBinding().tvCodeToggle.setSelected(activity.agreementChecked);
            LoginCodeActivity.initLoginBtn(activity);
        }
    }
}
