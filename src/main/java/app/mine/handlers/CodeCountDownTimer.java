/*
 * Drives the email screen's code label for 60 seconds in one-second steps, keeping it disabled
 * with a countdown while running and re-enabling it at the end.
 */
package app.mine.handlers;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.hrm.module_mine.ui.set.EmailEditActivity;

import app.api.StringRes;

public final class CodeCountDownTimer extends CountDownTimer {
    public final EmailEditActivity activity;

    public CodeCountDownTimer(EmailEditActivity emailEditActivity) {
        super(60000L, 1000L);
        this.activity = emailEditActivity;
    }

    @Override
    public void onFinish() {
        // Restores the label's clickability, text and color once the minute is over, so another
        // code can be requested.
        this.activity.getBinding().tvCodeTip.setEnabled(true);
        this.activity.getBinding().tvCodeTip.setText("获取验证码");
        this.activity.getBinding().tvCodeTip.setTextColor(Color.parseColor("#1370EB"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.getBinding().tvCodeTip.setEnabled(false);
        // Whole seconds left come from integer division, so 59500 ms remaining shows 59.
        this.activity.getBinding().tvCodeTip.setText(this.activity.getString(StringRes.mine_phone_edit_resend, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
        this.activity.getBinding().tvCodeTip.setTextColor(Color.parseColor("#cccccc"));
    }
}
