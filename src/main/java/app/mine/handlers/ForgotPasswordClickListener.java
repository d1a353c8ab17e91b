/*
 * Sends a tap that passes the time check through ARouter to the path /login/ForgotPsdActivity,
 * with the string extra type set to modify.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.alibaba.android.arouter.launcher.ARouter;
import com.hrm.module_support.util.AppExtendKt;

// 修改密码：跳转到忘记密码页面
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;

    public ForgotPasswordClickListener(long intervalMillis, View view) {
        this.intervalMillis = intervalMillis;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap within intervalMillis of the last accepted click is ignored, so two rapid taps
        // open the screen only once.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            ARouter.getInstance().build("/login/ForgotPsdActivity")
                    .withString("type", "modify")
                    .navigation();
        }
    }
}
