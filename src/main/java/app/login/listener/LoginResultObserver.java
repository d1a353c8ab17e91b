/*
 * Handles LiveData results for LoginCodeActivity, with type picking how each value is read. Type 0
 * takes a UserData lookup and asks the view model to send an SMS to the trimmed phone number. Type
 * 1 takes a CommonUiBean whose Boolean data reports whether an SMS was sent, and on success starts
 * the countdown. Any other type takes a login CommonUiBean carrying LoginData. The activity holds
 * the shared state: smsSendCount, countDownTimer and the binding views.
 */
package app.login.listener;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_login.viewModel.LoginViewModel;
import com.hrm.module_support.bean.CommonUiBean;
import app.login.onekey.AliLoginManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.SpUtil;

public final class LoginResultObserver implements Observer{

    /**
     * Fixed per instance; the switch checks 0 and 1, and every other value falls to the login
     * branch.
     */
    public final int type;
    public final LoginCodeActivity activity;

    public LoginResultObserver(LoginCodeActivity loginCodeActivity,int type) {
        this.type=type;
        activity = loginCodeActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (type){
            case 1:
                CommonUiBean commonUiBean = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object data = commonUiBean.data;
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                // A null data fails the check above and a non-Boolean one fails the cast; false
                // shows errorMsg as a toast instead.
                if (((Boolean) data).booleanValue()) {
                    activity.smsSendCount++;
                    activity.getBinding().seekbarTip.setVisibility(View.VISIBLE);
                    activity.getBinding().seekbarTip.setText("验证通过,验证码已发送");
                    activity.getBinding().seekbarTip.setTextColor(Color.WHITE);
                    // The timer is created on the first successful send and reused for later ones,
                    // so the activity holds a single LoginCountDownTimer.
                    if (activity.countDownTimer == null) {
                        activity.countDownTimer = new LoginCountDownTimer(activity);
                    }
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.start();
                    return;
                }else {
                    String errorMsg = commonUiBean.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                    activity.showToast(errorMsg);
                }
                break;

            default:
                CommonUiBean loginResult = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading is dismissed before the result is read, so success and failure both
                // clear it.
                activity.dismissLoading();
                // Non-null data counts as success: the token is stored under the key token, the
                // one-key login page is closed and the activity finishes.
                if(loginResult.data != null){
                    SpUtil.putSP(activity,"token",((LoginData) loginResult.data).getToken());
                    AliLoginManager.Companion.getINSTANCE().quitLoginPage();
                    activity.finish();
                }else {
                    String loginErrorMsg = loginResult.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(loginErrorMsg, "it.errorMsg");
                    activity.showToast(loginErrorMsg);
                }

                break;


            case 0:
                UserData userData = (UserData) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // unit acts as a marker that stays null only when userData is null, which routes
                // to the registration branch below.
                Unit unit = null;
                // A known user gets the login SMS, otherwise the registration SMS.
                if (userData != null) {
                    LoginViewModel loginViewModel = activity.getMViewModel();
                    Editable phone = activity.getBinding().edPhone.getText();
                    Intrinsics.checkNotNullExpressionValue(phone, "binding.edPhone.text");
                    // Surrounding whitespace is trimmed, so an input of ' 123 ' is sent as '123'.
                    loginViewModel.appSendSms(StringsKt.trim(phone).toString(), "LoginSMS");
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    LoginViewModel loginViewModel = activity.getMViewModel();
                    Editable phone = activity.getBinding().edPhone.getText();
                    Intrinsics.checkNotNullExpressionValue(phone, "binding.edPhone.text");
                    loginViewModel.appSendSms(StringsKt.trim(phone).toString(), "RegisterSMS");
                    return;
                }
                break;

        }
    }
}
