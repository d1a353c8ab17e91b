/*
 * Empties the phone field of a ForgotPsdActivity when clicked. A click is dropped if it comes
 * within mInterval milliseconds of the last accepted click, and that last-click time is shared
 * through AppExtendKt rather than kept in this object.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.ForgotPsdActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class ClearPhoneClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final ForgotPsdActivity mActivity;

	public ClearPhoneClickListener(long mInterval, View mView, ForgotPsdActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// With mInterval 500 and a last click at 1000, a click at 1400 (gap 400) is dropped and
		// one at 1600 (gap 600) goes through. mView is the view given at construction, not the
		// clicked view.
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			mActivity.getBinding().edPhone.setText(null);
		}
	}
}
