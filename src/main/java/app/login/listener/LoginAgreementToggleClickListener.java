/*
 * Click handler for the agreement toggle of the password login screen, working like the code
 * screen's toggle. Each accepted click inverts LoginActivity.agreementChecked, so two accepted
 * clicks bring it back to its starting value.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Flips agreementChecked and mirrors it on togglePassword's selected state, then refreshes the login
 * button. It is debounced via AppExtendKt.
 */
public final class LoginAgreementToggleClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginActivity mActivity;

	public LoginAgreementToggleClickListener(long mInterval, View mView, LoginActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// Strict comparison: with mInterval 300, clicks 300 ms apart are dropped and clicks 301 ms
		// apart are accepted.
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			// The flag is flipped first, so the icon and the button refresh both see the new
			// value.
			mActivity.agreementChecked = !mActivity.agreementChecked;
			mActivity.getBinding().togglePassword.setSelected(mActivity.agreementChecked);
			LoginActivity.initLoginBtn(mActivity);
		}
	}
}
