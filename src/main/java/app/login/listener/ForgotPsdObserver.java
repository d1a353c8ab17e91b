/*
 * Handles three LiveData results for the forgot-password screen, chosen by type: 0 is an account
 * found by phone, 1 an SMS send result, and any other value a password reset result. Case 0
 * requests the SMS. Case 1 raises smsSendCount, which ForgotPsdSeekBarListener checks, and starts
 * the shared ForgotPsdCountDownTimer. The last case closes the screen on success.
 */
package app.login.listener;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.UserData;
import com.hrm.module_login.ui.ForgotPsdActivity;
import com.hrm.module_support.bean.CommonUiBean;
import app.login.onekey.StringRes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForgotPsdObserver implements Observer {
	public final int type;
	public final ForgotPsdActivity activity;

	public ForgotPsdObserver(ForgotPsdActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object t) {
		switch (type) {
			case 0:
				{
					UserData it = (UserData)t;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// handled stays null only when no UserData arrived, which is how the
					// missing-account case is found below.
					Unit handled = null;
					if (it != null) {
						// The phone text is trimmed first, so " 13800000000 " sends the same
						// number as "13800000000", and "ResetPasswordSMS" is the template name
						// passed with it.
						activity.getMViewModel().appSendSms(StringsKt.trim(activity.getBinding().edPhone.getText()).toString(), "ResetPasswordSMS");

						handled = Unit.INSTANCE;
					}
					if (handled == null) {
						// With no account for this phone, the slider is reset so the user can drag
						// again.
						activity.showToast("该手机号未注册");
						activity.resetSlider();
					}
				}
				break;
			case 1:
				{
					CommonUiBean it = (CommonUiBean)t;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					Object data = it.data;
					// Throws if data is null, and a non-Boolean data would fail the cast on the
					// next line.
					Intrinsics.checkNotNullExpressionValue(data, "it.data");
					if (((Boolean)data).booleanValue()) {
						// After eleven successful sends the count is 11, and
						// ForgotPsdSeekBarListener then refuses further drags.
						activity.smsSendCount++;
						activity.getBinding().seekbarTip.setVisibility(View.VISIBLE);
						activity.getBinding().seekbarTip.setText("验证通过,验证码已发送");
						activity.getBinding().seekbarTip.setTextColor(Color.WHITE);
						// The timer is created once and reused; calling start again restarts the
						// full sixty seconds.
						if (activity.countDownTimer == null) {
							activity.countDownTimer = new ForgotPsdCountDownTimer(activity);
						}

						CountDownTimer countDownTimer = activity.countDownTimer;
						Intrinsics.checkNotNull(countDownTimer);
						countDownTimer.start();
					} else {
						String errorMsg = it.errorMsg;
						Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
						activity.showToast(errorMsg);
					}
				}
				break;
			default:
			{
				CommonUiBean it = (CommonUiBean)t;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Loading is dismissed whether the reset succeeds or fails.
				activity.dismissLoading();
				Object data = it.data;
				Intrinsics.checkNotNullExpressionValue(data, "it.data");
				if (((Boolean)data).booleanValue()) {
					activity.showToast(StringRes.reset_pwd_success);
					activity.finish();
				} else {
					String errorMsg = it.errorMsg;
					Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
					activity.showToast(errorMsg);
				}
			}
		}
	}
}
