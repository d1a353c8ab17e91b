/*
 * Confirms email unbinding from the dialog by requesting the unbind from the account security view
 * model, then dismissing the dialog.
 */
package app.mine.handlers;

import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_support.dialog.CommonDialog;

public final class UnbindEmailDialogListener implements CommonDialog.OnSureClickListener {
    public final AccountSecurityActivity activity;
    public final CommonDialog dialog;

    public UnbindEmailDialogListener(AccountSecurityActivity accountSecurityActivity, CommonDialog commonDialog) {
        this.activity = accountSecurityActivity;
        this.dialog = commonDialog;
    }

    @Override
    public void onSureClick() {
        // The request is only started here, so the dialog closes without waiting for its outcome.
        activity.getMViewModel().unbindEmail();
        dialog.dismiss();
    }
}
