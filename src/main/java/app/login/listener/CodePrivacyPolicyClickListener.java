/*
 * Click handler on the code login screen that opens a web page, passing a title and the page
 * address to WebActivity's companion start with the activity as context. The click must pass the
 * shared last-click time in AppExtendKt, compared strictly: with mInterval 500, a click 500 ms
 * after the previous accepted one is dropped and one at 501 ms is taken.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the privacy policy page in WebActivity, but only when no ClickGuard-guarded click happened
 * within the last mInterval ms, or mView is Checkable.
 */
public final class CodePrivacyPolicyClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginCodeActivity mActivity;

	public CodePrivacyPolicyClickListener(long mInterval, View mView, LoginCodeActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// Ignore repeated clicks within the interval, except on checkable views
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			// ClickGuard keeps one static timestamp that every guarded listener here reads and
			// writes, so this click also blocks the others for mInterval ms.
			AppExtendKt.setLastClickTime(nowTime);
			WebActivity.Companion.start(mActivity, "用户隐私协议", "https://www.privacy-site.example/yinsi.html");
		}
	}
}
