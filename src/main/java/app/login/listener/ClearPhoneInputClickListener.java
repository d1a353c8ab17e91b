/*
 * Empties LoginCodeActivity's phone field when the bound view is clicked. The last-click time kept
 * in AppExtendKt is read and written by every click listener here, so a recent click on any of
 * them can drop this one.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Empties the phone field on the code login screen.
 */
public final class ClearPhoneInputClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;
    public final LoginCodeActivity activity;

    public ClearPhoneInputClickListener(long interval, View view, LoginCodeActivity loginCodeActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = loginCodeActivity;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            // The time is stamped only when a click passes. With interval 500 and a last click at
            // 1000, a click at 1400 is dropped and one at 1501 runs.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            activity.getBinding().edPhone.setText(null);
        }
    }
}
