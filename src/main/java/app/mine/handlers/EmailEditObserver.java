/*
 * Handles Observer results on the email editing screen, with caseId 0 for the send-code result and
 * any other value for the email reset result. A successful send increments sendCount and starts
 * the resend countdown. A successful reset stores the new address in the UserSession user bean,
 * posts on the mine_account event and closes the screen. Failures show the server's errorMsg.
 */
package app.mine.handlers;

import android.os.CountDownTimer;
import android.text.Editable;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.ui.set.EmailEditActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.user.UserSession;

public final class EmailEditObserver implements Observer {
    public final int caseId;
    public final EmailEditActivity activity;

    public EmailEditObserver(EmailEditActivity emailEditActivity, int caseId) {
        this.caseId = caseId;
        this.activity = emailEditActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                EmailEditActivity codeActivity = this.activity;
                CommonUiBean it = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(codeActivity, "this$0");
                Object data = it.data;
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                // data must be a non-null Boolean, or this step throws.
                if (((Boolean) data).booleanValue()) {
                    codeActivity.sendCount++;
                    // The timer is created once and kept on the activity, so later successful
                    // sends call start on the same CodeCountDownTimer.
                    if (codeActivity.countDownTimer == null) {
                        codeActivity.countDownTimer = new CodeCountDownTimer(codeActivity);
                    }
                    CountDownTimer countDownTimer = codeActivity.countDownTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.start();
                    return;
                }
                String errorMsg = it.errorMsg;
                Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                codeActivity.showToast(errorMsg);
                return;
            default:
                EmailEditActivity resetActivity = this.activity;
                CommonUiBean result = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(resetActivity, "this$0");
                // Loading is dismissed before the result is checked, so the indicator closes on
                // both success and failure.
                resetActivity.dismissLoading();
                Object resultData = result.data;
                Intrinsics.checkNotNullExpressionValue(resultData, "it.data");
                if (((Boolean) resultData).booleanValue()) {
                    UserData userData = UserSession.Companion.getInstance().userBean();
                    // The address is read back from etVerifyCode, the same field
                    // EmailSubmitClickListener reads as the email, and is trimmed before being
                    // saved.
                    Editable text = resetActivity.getBinding().etVerifyCode.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.editNewMail.text");
                    userData.setEmail(StringsKt.trim(text).toString());
                    resetActivity.showViewToast("已绑定邮箱");
                    LiveEventBus.get("mine_account", boolean.class).post(Boolean.TRUE);
                    resetActivity.finish();
                    return;
                }
                String resultErrorMsg = result.errorMsg;
                Intrinsics.checkNotNullExpressionValue(resultErrorMsg, "it.errorMsg");
                resetActivity.showToast(resultErrorMsg);
                return;
        }
    }
}
