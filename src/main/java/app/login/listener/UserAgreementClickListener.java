/*
 * Starts WebActivity from LoginActivity with a fixed title and page address. It is gated by the
 * last-click time kept in AppExtendKt, which onClick both reads and writes.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the user agreement page from the password login screen.
 */
public final class UserAgreementClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;
    public final LoginActivity activity;

    public UserAgreementClickListener(long interval, View view, LoginActivity loginActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = loginActivity;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            // The time is stamped before the page opens. With an interval of 500, a second tap 300
            // ms later opens nothing.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            WebActivity.Companion.start(activity,"用户协议", "https://www.service.example/xieyi.html");
        }
    }
}
