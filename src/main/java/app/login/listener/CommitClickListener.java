/*
 * Runs the forgot-password commit step through the static ForgotPsdActivity.goToCommit on click.
 * It uses the same shared throttle as the other click listeners here, so a click counts only after
 * more than mInterval ms since the last accepted one, or when mView is Checkable.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.ForgotPsdActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class CommitClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final ForgotPsdActivity mActivity;

	public CommitClickListener(long mInterval, View mView, ForgotPsdActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			// The time is stamped before goToCommit runs, so a second tap inside mInterval is
			// refused.
			AppExtendKt.setLastClickTime(nowTime);
			ForgotPsdActivity.goToCommit(mActivity);
		}
	}
}
