/*
 * Opens the in-app web page for feedback from the code-login screen, handing WebActivity a fixed
 * title and address, behind the shared click throttle.
 */
package app.login.listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class FeedbackClickListener implements View.OnClickListener {
	public final long mInterval;
	public final View mView;
	public final LoginCodeActivity mActivity;

	public FeedbackClickListener(long mInterval, View mView, LoginCodeActivity mActivity) {
		this.mInterval = mInterval;
		this.mView = mView;
		this.mActivity = mActivity;
	}

	@Override
	public final void onClick(View it) {
		long nowTime = System.currentTimeMillis();
		// The last-click time is shared with every listener that uses AppExtendKt, so a tap on
		// another throttled button just before this one can also block it.
		if (nowTime - AppExtendKt.getLastClickTime() > this.mInterval || mView instanceof Checkable) {
			AppExtendKt.setLastClickTime(nowTime);
			WebActivity.Companion.start(mActivity, "问题反馈", "https://www.wjx.cn/vm/tuo9qEw.aspx");
		}
	}
}
