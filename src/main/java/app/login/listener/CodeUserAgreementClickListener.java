package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the same user agreement page as the password screen, but from the code login screen.
 */
public final class CodeUserAgreementClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;
    public final LoginCodeActivity activity;

    public CodeUserAgreementClickListener(long interval, View view, LoginCodeActivity loginCodeActivity) {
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
            WebActivity.Companion.start(activity,"用户协议", "https://www.service.example/xieyi.html");
        }
    }
}
