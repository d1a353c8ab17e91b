/*
 * A single LiveData observer class serves three streams of the phone change screen, chosen by kind
 * at construction. A lookup result (kind 1) either stops with a toast or sends an SMS for the
 * trimmed new number with the ChangePhoneSMS type. The send result (kind 0) starts the resend
 * countdown or shows the error. The bind result (any other kind) stores the new token, updates the
 * session's phone number, posts TRUE on the mine_account bus and closes the screen.
 */
package app.mine.handlers;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.set.PhoneEditActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.text.StringsKt;
import login.user.UserSession;
import utils.SpUtil;

/**
 * kind 0 handles the send-code result, kind 1 the lookup of the new number, any other value the
 * result of binding the new number.
 */
public final class PhoneEditObserver implements Observer {
    public final int kind;
    public final PhoneEditActivity activity;

    public PhoneEditObserver(PhoneEditActivity phoneEditActivity, int kind) {
        this.kind = kind;
        this.activity = phoneEditActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each instance casts obj to the type its kind expects, so registering it on a stream of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                CommonUiBean it = (CommonUiBean) obj;
                if (Boolean.TRUE.equals(it.data)) {
                    // The timer is created once and reused; each start restarts the countdown.
                    if (activity.countDownTimer == null) {
                        activity.countDownTimer = new ResendCodeTimer(activity);
                    }
                    activity.countDownTimer.start();
                    return;
                }
                activity.showToast(it.errorMsg);
                return;
            }
            case 1: {
                UserData account = (UserData) obj;
                // A number that already has an account cannot be bound; otherwise the code is sent.
                if (account != null) {
                    activity.showViewToast("该手机号已被绑定");
                    return;
                }
                // Trimmed so that surrounding spaces are not sent; for example, " 123 " becomes
                // "123".
                String phone = StringsKt.trim(activity.getBinding().newPhoneEdit.getText()).toString();
                activity.getMViewModel().appSendSms(phone, "ChangePhoneSMS");
                return;
            }
            default: {
                CommonUiBean result = (CommonUiBean) obj;
                // Loading is dismissed before the data check, so it goes away on both success and
                // failure.
                activity.dismissLoading();
                if (result.data != null) {
                    LoginData loginData = (LoginData) result.data;
                    SpUtil.putSP(activity, "token", loginData.getToken());
                    UserSession.Companion.getInstance().userBean().setPhoneNumber(loginData.getUser().getPhoneNumber());
                    LiveEventBus.get("mine_account", boolean.class).post(Boolean.TRUE);
                    activity.finish();
                    return;
                }
                activity.showToast(result.errorMsg);
                return;
            }
        }
    }
}
