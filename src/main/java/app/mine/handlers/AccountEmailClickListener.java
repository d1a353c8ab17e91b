/*
 * Responds to a tap on the email entry of the account security screen, behind a time check. If the
 * current user's email is missing or blank, it opens the email editor; otherwise the activity
 * shows its unbinding prompt.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_mine.ui.set.EmailEditActivity;
import kotlin.text.StringsKt;
import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

public final class AccountEmailClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final AccountSecurityActivity activity;

    public AccountEmailClickListener(long intervalMillis, View view, AccountSecurityActivity accountSecurityActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The elapsed time must be strictly greater than the interval: with 500 ms and a last
        // click at 1000, a tap at 1500 is dropped and one at 1501 passes. A Checkable view skips
        // the check.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            String email = UserSession.Companion.getInstance().userBean().getEmail();
            // 判断用户有没有绑定邮箱决定弹出不同的框
            if (email == null || StringsKt.isBlank(email)) {
                EmailEditActivity.Companion.startEmailEdit(activity);
            } else {
                AccountSecurityActivity.showUnbindingMail(activity);
            }
        }
    }
}
