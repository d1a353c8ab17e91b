/*
 * Screen for binding a new email address. Each of the back, send-code and submit taps is handled
 * by a separate handler object, each built with 300, the tapped view and this activity. Two
 * view-model results are observed by the same EmailEditObserver class: tag 0 for the send-code
 * result and tag 1 for the reset result. The countdown timer, if one was ever set, is cancelled
 * when the screen is destroyed.
 */
package com.hrm.module_mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import app.api.LayoutRes;
import app.mine.handlers.EmailBackClickListener;
import app.mine.handlers.EmailEditObserver;
import app.mine.handlers.EmailSubmitClickListener;
import app.mine.handlers.SendCodeClickListener;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mine.databinding.EmailEditBinding;

/**
 * 邮箱修改
 */
public final class EmailEditActivity extends BaseVMActivity<EmailEditBinding, SettingViewModel> {

    // 用户ID
    public int userId;

    // 用于倒计时的计时器
    public CountDownTimer countDownTimer;

    // 验证码发送成功次数
    public int sendCount;

    @Override
    public int getLayoutResId() {
        return LayoutRes.mine_layout_activity_email_edit;
    }

    @Override
    public void initData() {
        // Runs the base class setup before this screen wires its own views and observers.
        super.initData();

        // Every tap handler gets the activity itself, so it can reach the binding, the view model
        // and the public fields.
        getBinding().titleLayout.backButton.setOnClickListener(new EmailBackClickListener(300,
                getBinding().titleLayout.backButton, this));

        // 设置标题文本
        getBinding().titleLayout.titleText.setText("绑定邮箱");

        // 发送验证码点击
        getBinding().tvCodeTip.setOnClickListener(new SendCodeClickListener(300,
                getBinding().tvCodeTip, this));

        // 完成按钮点击
        getBinding().tvEmailTip.setOnClickListener(new EmailSubmitClickListener(300,
                getBinding().tvEmailTip, this));

        // 发送验证码结果
        getMViewModel().getSendEmailBoolean().observe(EmailEditActivity.this, new EmailEditObserver(this, 0));

        // reset结果
        getMViewModel().getResetEmailBoolean().observe(EmailEditActivity.this, new EmailEditObserver(this, 1));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null until something assigns it, so a screen closed before any code was
        // sent skips the cancel; cancelling stops ticks that would otherwise still reach the
        // destroyed views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public SettingViewModel getViewModel() {
        // The base class builds the view model from this class token, and getMViewModel in
        // initData returns it.
        return createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Opens the screen with a plain intent that carries no extras, so the email screen gets
         * nothing passed in through the intent.
         */
        public final void startEmailEdit(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, EmailEditActivity.class));
        }

        /**
         * The marker argument is ignored; this overload only serves the static instance below.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * The single shared instance, used as EmailEditActivity.Companion.startEmailEdit(context).
     */
    public static final Companion Companion = new Companion(null);
}
