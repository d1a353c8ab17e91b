/*
 * Empties the phone field on the password-login screen when clicked, behind the shared throttle. A
 * click counts only if more than mInterval ms have passed since the last accepted click of any
 * listener using AppExtendKt, or if mView is Checkable.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class LoginClearClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginActivity mActivity;

	public LoginClearClickListener(long mInterval, View mView, LoginActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			// Passing null empties the field, so any text watcher on it runs with empty text.
			mActivity.getBinding().edPhone.setText(null);
		}
	}
}
