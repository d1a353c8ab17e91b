/*
 * Switches from the code-login screen to the route "/login/LoginActivity", passing the int extra
 * "login" as 1, behind the shared click throttle. This screen is closed only when loginType is
 * negative.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class LoginNavigateClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginCodeActivity mActivity;

	public LoginNavigateClickListener(long mInterval, View mView, LoginCodeActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// The last-click time is shared across listeners, so within mInterval of any other
		// accepted throttled click this navigation is ignored.
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			ARouter.getInstance().build("/login/LoginActivity").withInt("login", 1).navigation();
			// When loginType is 0 or more, this activity stays open beneath the new one.
			if (mActivity.loginType < 0) {
				mActivity.finish();
			}
		}
	}
}
