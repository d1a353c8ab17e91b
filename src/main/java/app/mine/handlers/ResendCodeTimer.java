/*
 * Drives the get-code button through a countdown. Each tick keeps it disabled and grey, with the
 * remaining seconds formatted into the resend string. When the countdown ends, the button is
 * re-enabled, turned blue and given its default get-code label again.
 */
package app.mine.handlers;

import android.graphics.Color;
import android.os.CountDownTimer;

import app.api.StringRes;
import com.hrm.module_mine.ui.set.PhoneEditActivity;

// 60秒倒计时，每秒回调一次
public final class ResendCodeTimer extends CountDownTimer {
    public final PhoneEditActivity activity;

    public ResendCodeTimer(PhoneEditActivity phoneEditActivity) {
        super(60000, 1000);
        this.activity = phoneEditActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getBinding().getCodeText.setEnabled(false);
        // Integer division truncates, so 59,800 ms left shows 59 and 999 ms shows 0.
        activity.getBinding().getCodeText.setText(activity.getString(StringRes.mine_phone_edit_resend, millisUntilFinished / 1000));// 倒计时内没法点击获取验证码的按钮
        activity.getBinding().getCodeText.setTextColor(Color.parseColor("#cccccc"));
    }

    @Override
    public void onFinish() {
        activity.getBinding().getCodeText.setEnabled(true);
        activity.getBinding().getCodeText.setText("获取验证码");// 点击获取验证码后时间到之后重新回到获取验证码的文本
        activity.getBinding().getCodeText.setTextColor(Color.parseColor("#1370EB"));
    }
}
