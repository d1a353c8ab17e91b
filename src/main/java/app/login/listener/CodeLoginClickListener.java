/*
 * Click handler that starts the code login through LoginCodeActivity.goToLogin, gated by the
 * timestamp kept in AppExtendKt. Because every listener that uses that timestamp also writes it,
 * an accepted click here holds off other guarded clicks too.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Calls LoginCodeActivity.goToLogin. The call is skipped if another guarded click happened within
 * mInterval ms, unless mView is Checkable.
 */
public final class CodeLoginClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginCodeActivity mActivity;

	public CodeLoginClickListener(long mInterval, View mView, LoginCodeActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// The clicked view passed in as it is not consulted; only mView decides the Checkable
		// bypass.
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			LoginCodeActivity.goToLogin(mActivity);
		}
	}
}
