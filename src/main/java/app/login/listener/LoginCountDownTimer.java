/*
 * Gives a sixty-second cooldown after a login SMS is sent, ticking once a second. Each tick keeps
 * the slider disabled, and the finish step puts the slider and hint back in their starting state
 * directly.
 */
package app.login.listener;

import android.graphics.Color;
import android.view.View;
import android.os.CountDownTimer;

import com.hrm.module_login.ui.LoginCodeActivity;
import app.login.onekey.StringRes;

public final class LoginCountDownTimer extends android.os.CountDownTimer {
	public final LoginCodeActivity activity;

	public LoginCountDownTimer(LoginCodeActivity activity) {
		super(60000L, 1000L);
		this.activity = activity;
	} 

	@Override
	public void onTick(long millisUntilFinished) {
		// Re-applied every second, so the slider stays disabled until onFinish.
		activity.getBinding().seekBar.setEnabled(false);
	}

	@Override
	public void onFinish() {
		// Undoes the disable and select done by LoginSeekBarListener on a valid drag, then shows
		// the same hint text and color used at progress 0.
		activity.getBinding().seekBar.setProgress(0);
		activity.getBinding().seekBar.setEnabled(true);
		activity.getBinding().seekBar.setSelected(false);
		activity.getBinding().seekbarTip.setVisibility(View.VISIBLE);
		activity.getBinding().seekbarTip.setText(activity.getText(StringRes.seekbar_tip));
		activity.getBinding().seekbarTip.setTextColor(Color.parseColor("#333333"));
	}
}
