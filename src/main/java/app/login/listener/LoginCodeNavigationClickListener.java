/*
 * Moves from the password login screen to the code login route through ARouter, passing the int
 * extra login as 1. LoginActivity is closed only when its loginType is negative, and clicks are
 * gated by the shared last-click time.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class LoginCodeNavigationClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;
    public final LoginActivity activity;

    public LoginCodeNavigationClickListener(long interval, View view, LoginActivity loginActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = loginActivity;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            ARouter.getInstance()
                    .build("/login/LoginCodeActivity")
                    .withInt("login", 1)
                    .navigation();
            // With loginType 0 or above, LoginActivity stays on the back stack beneath the code
            // screen; with -1 it finishes after the route is started.
            if(activity.loginType < 0){
                activity.finish();
            }
        }
    }
}
