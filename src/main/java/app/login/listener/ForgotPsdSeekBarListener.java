/*
 * Turns a drag-to-the-end slider into the trigger for a reset SMS. While the thumb moves, it only
 * shows or hides the hint. On release, it either snaps back to 0 or, after checks on the send
 * count and the phone number, locks itself and asks the view model to look up the account.
 */
package app.login.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_login.ui.ForgotPsdActivity;
import app.login.onekey.StringRes;
import textutil.EditTextHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForgotPsdSeekBarListener implements         android.widget.SeekBar.OnSeekBarChangeListener {
	public final ForgotPsdActivity activity;

	public ForgotPsdSeekBarListener(ForgotPsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		Intrinsics.checkNotNull(bar);
		// Progress from 1 to 15 changes nothing, so the hint keeps its current state while the
		// thumb is near the start.
		if (bar.getProgress() > 15) {
			activity.getBinding().seekbarTip.setVisibility(View.GONE);
		} else if (bar.getProgress() == 0) {
			activity.getBinding().seekbarTip.setVisibility(View.VISIBLE);
			activity.getBinding().seekbarTip.setText(activity.getText(StringRes.seekbar_tip));
			// Restores the default hint and color, replacing the white confirmation text that
			// ForgotPsdObserver sets after a send.
			activity.getBinding().seekbarTip.setTextColor(Color.parseColor("#333333"));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		Intrinsics.checkNotNull(bar);
		// The slider only counts when dragged all the way to the end
		if (bar.getProgress() != bar.getMax()) {
			// If max is 100, releasing at 99 drops back to 0 and nothing is sent.
			bar.setProgress(0);
		} else {
			String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
			// The checks run in this order, so a spent send count is reported even when the phone
			// is also blank.
			if (activity.smsSendCount > 10) {
				bar.setProgress(0);
				activity.showToast(StringRes.get_code_error);
			} else if(StringsKt.isBlank(phone)) {
				bar.setProgress(0);
				activity.showToast(StringRes.seekbar_error1);
			} else if (!CommonUtils.isChinaPhoneLegal(phone)) {
				bar.setProgress(0);
				activity.showToast(StringRes.seekbar_error2);
			} else {
				// Disabled and selected so the slider cannot be dragged again during the lookup;
				// the timer's onFinish calls resetSlider later.
				activity.getBinding().seekBar.setEnabled(false);
				activity.getBinding().seekBar.setSelected(true);
				activity.getMViewModel().getAccountByPhone(phone);
			}
		}
	}
}
