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
import databinding.ActivityLoginCodeBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.SpUtil;

/**
 * One observer class serves three streams, chosen by type. Type 0 expects UserData (or null). Type
 * 1 expects CommonUiBean with Boolean data. Any other value expects CommonUiBean with LoginData.
 */
public final class LoginResultObserver implements Observer{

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
                LoginCodeActivity loginCodeActivity2 = activity;
                CommonUiBean commonUiBean = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(loginCodeActivity2, "this$0");
                Object data = commonUiBean.data;
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                // data must be a non-null Boolean. A null value makes the check throw, and any
                // other type makes the cast throw.
                if (((Boolean) data).booleanValue()) {
                    loginCodeActivity2.smsSendCount++;
                    ((ActivityLoginCodeBinding) loginCodeActivity2.getBinding()).seekbarTip.setVisibility(View.VISIBLE);
                    ((ActivityLoginCodeBinding) loginCodeActivity2.getBinding()).seekbarTip.setText("验证通过,验证码已发送");
                    ((ActivityLoginCodeBinding) loginCodeActivity2.getBinding()).seekbarTip.setTextColor(Color.WHITE);
                    // The timer is created once per activity and reused by every later successful
                    // send.
                    if (loginCodeActivity2.countDownTimer == null) {
                        loginCodeActivity2.countDownTimer = new LoginCountDownTimer(loginCodeActivity2);
                    }
                    CountDownTimer countDownTimer = loginCodeActivity2.countDownTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.start();
                    return;
                }else {
                    String errorMsg = commonUiBean.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                    loginCodeActivity2.showToast(errorMsg);
                }
                break;

            default:
                // Login result: the loading indicator is dismissed first, whatever the outcome.
                LoginCodeActivity loginCodeActivity3 = activity;
                CommonUiBean commonUiBean2 = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(loginCodeActivity3, "this$0");
                loginCodeActivity3.dismissLoading();
                // Non-null data is taken as LoginData. The token is saved under "token" before the
                // one-key login page closes and this screen finishes.
                if(commonUiBean2.data != null){
                    SpUtil.putSP(loginCodeActivity3,"token",((LoginData) commonUiBean2.data).getToken());
                    AliLoginManager.Companion.getINSTANCE().quitLoginPage();
                    loginCodeActivity3.finish();
                }else {
                    // With no data, errorMsg must be non-null, or the check throws before any
                    // toast appears.
                    String loginErrorMsg = commonUiBean2.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(loginErrorMsg, "it.errorMsg");
                    loginCodeActivity3.showToast(loginErrorMsg);
                }

                break;


            case 0:
                LoginCodeActivity loginCodeActivity5 = activity;
                UserData userData = (UserData) obj;
                Intrinsics.checkNotNullParameter(loginCodeActivity5, "this$0");
                // unit stays null only when userData is null, and in that case the registration
                // branch runs.
                Unit unit = null;
                // A known user gets the login SMS, otherwise the registration SMS.
                if (userData != null) {
                    LoginViewModel loginViewModel2 = (LoginViewModel) loginCodeActivity5.getMViewModel();
                    Editable text = ((ActivityLoginCodeBinding) loginCodeActivity5.getBinding()).edPhone.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.edPhone.text");
                    // The phone number is trimmed before sending, so " 123 " is sent as "123".
                    loginViewModel2.appSendSms(StringsKt.trim(text).toString(), "LoginSMS");
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    LoginViewModel loginViewModel3 = (LoginViewModel) loginCodeActivity5.getMViewModel();
                    Editable text2 = ((ActivityLoginCodeBinding) loginCodeActivity5.getBinding()).edPhone.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "binding.edPhone.text");
                    loginViewModel3.appSendSms(StringsKt.trim(text2).toString(), "RegisterSMS");
                    return;
                }
                break;

        }
    }
}
