/*
 * Opens the /login/ForgotPsdActivity route through ARouter with the string extra type set to
 * forgot, gated by the same last-click time as the other listeners.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hrm.module_support.util.AppExtendKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;

    /**
     * view is only tested for Checkable, which lifts the throttle; the clicked view passed to
     * onClick is not used.
     */
    public ForgotPasswordClickListener(long interval, View view) {
        this.interval = interval;
        this.view = view;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            // Stamped before navigating, so a second tap within interval milliseconds opens
            // nothing.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            ARouter.getInstance()
                    .build("/login/ForgotPsdActivity")
                    .withString("type","forgot")
                    .navigation();
        }
    }
}
