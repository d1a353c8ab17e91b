/*
 * Opens the phone-number editor from the account security screen when a tap passes the shared time
 * check.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_mine.ui.set.PhoneEditActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class AccountPhoneClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final AccountSecurityActivity activity;

    public AccountPhoneClickListener(long intervalMillis, View view, AccountSecurityActivity accountSecurityActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The Checkable bypass tests the view stored by the constructor, not the clicked view
        // argument. Any other view must wait more than intervalMillis since the last recorded
        // click.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            PhoneEditActivity.Companion.startPhoneEdit(activity);
        }
    }
}
