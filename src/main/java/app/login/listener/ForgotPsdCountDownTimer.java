/*
 * Gives a sixty-second cooldown after a reset SMS is sent, ticking once a second. Each tick keeps
 * the slider disabled, and when the time runs out it hands back to the activity's resetSlider.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.hrm.module_login.ui.ForgotPsdActivity;

public final class ForgotPsdCountDownTimer extends android.os.CountDownTimer {
	public final ForgotPsdActivity activity;

	public ForgotPsdCountDownTimer(ForgotPsdActivity activity) {
		super(60000L, 1000L);
		this.activity = activity;
	} 

	@Override
	public void onTick(long millisUntilFinished) {
		// Applied on every tick, so the slider stays disabled for the whole cooldown.
		activity.getBinding().seekBar.setEnabled(false);
	}

	@Override
	public void onFinish() {
		activity.resetSlider();
	}
}
