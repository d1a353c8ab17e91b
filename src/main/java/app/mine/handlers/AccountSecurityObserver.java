/*
 * Observes updates for the account security screen, and the kind given at construction chooses the
 * handler. Kind 0 refreshes the account info. Any other kind treats the value as a CommonUiBean
 * carrying an email unbinding result. A true result resets the shown email value, toasts success
 * and clears the session user's email; a false one toasts the bean's error message.
 */
package app.mine.handlers;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.set.AccountSecurityActivity;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.bean.CommonUiBean;
import login.user.UserSession;
import mine.databinding.ActivityAccountSecurityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSecurityObserver implements Observer {
    public final int kind;
    public final AccountSecurityActivity activity;

    public AccountSecurityObserver(AccountSecurityActivity accountSecurityActivity, int kind) {
        this.kind = kind;
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind fixes the cast applied to obj, so an observer built with the wrong kind for its
        // source throws ClassCastException on the first update.
        switch (kind){
            case 0:{
                onAccountChanged(activity, (Boolean) obj);
                return;
            }
            default:{
                onUnbindEmailResult(activity, (CommonUiBean) obj);
            }
        }
    }
    /**
     * The Boolean is never read, so any emission, true or false, triggers a refresh.
     */
    static void onAccountChanged(AccountSecurityActivity accountSecurityActivity, Boolean it) {
        Intrinsics.checkNotNullParameter(accountSecurityActivity, "this$0");
        accountSecurityActivity.refreshAccountInfo();
    }

    static void onUnbindEmailResult(final BaseVMActivity baseVMActivity, CommonUiBean commonUiBean) {
        Intrinsics.checkNotNullParameter(baseVMActivity, "this$0");
        Object data = commonUiBean.data;
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        if (((Boolean) data).booleanValue()) {
            ((ActivityAccountSecurityBinding) baseVMActivity.getBinding()).tvFirstValue.setText("未绑定");// 解绑成功后界面上的值
            baseVMActivity.showViewToast("解绑成功");
            UserSession.Companion.getInstance().userBean().setEmail("");
            return;
        }
        String errorMsg = commonUiBean.errorMsg;
        Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
        baseVMActivity.showViewToast(errorMsg);
    }
}
