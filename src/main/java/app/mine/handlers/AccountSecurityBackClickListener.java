/*
 * Finishes the account security activity when a tap passes the time check. That check reads and
 * writes the last-click time through the same AppExtendKt calls used by the other click listeners
 * here.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class AccountSecurityBackClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final AccountSecurityActivity activity;

    public AccountSecurityBackClickListener(long intervalMillis, View view, AccountSecurityActivity accountSecurityActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            // The time is stamped before finish, so a quick double tap calls finish once, unless
            // the configured view is Checkable.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            activity.finish();
        }
    }
}
