/*
 * Screen for changing the bound phone number. It shows the current number in a sentence and sends
 * the back, get-code and confirm taps to throttled handler objects built with this activity. It
 * also watches the new-number input. Three view-model results are observed by one
 * PhoneEditObserver class, told apart by tag: 0 for the SMS send result, 1 for the
 * account-by-phone check and 2 for the login data after the change. The send count and countdown
 * timer are public, and the timer is cancelled on destroy.
 */
package com.hrm.module_mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import app.api.LayoutRes;
import app.mine.handlers.PhoneEditConfirmClickListener;
import app.mine.handlers.PhoneEditObserver;
import app.mine.handlers.PhoneEditSendCodeClickListener;
import app.mine.handlers.PhoneInputWatcher;
import app.mine.handlers.ThrottledFinishClickListener;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import login.user.UserSession;
import mine.databinding.MinePhoneEditBinding;

/**
 * 手机号修改
 */
public final class PhoneEditActivity extends BaseVMActivity<MinePhoneEditBinding, SettingViewModel> {

    // 验证码发送次数
    public int sendCount;

    // 用于倒计时的计时器
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutResId() {
        return LayoutRes.mine_layout_activity_phone_edit;
    }


    @Override
    public void initData() {
        // Runs the base class setup before this screen wires its own views and observers.
        super.initData();

        //设置标题栏点击可返回上一页
        getBinding().titleInclude.backButton.setOnClickListener(new ThrottledFinishClickListener(300,
                getBinding().titleInclude.backButton, this));
        // 设置标题栏
        getBinding().titleInclude.titleText.setText("修改手机号");

        // 获取短信
        getBinding().getCodeText.setOnClickListener(new PhoneEditSendCodeClickListener(300,
                getBinding().getCodeText, this));

        // 完成点击
        getBinding().completeText.setOnClickListener(new PhoneEditConfirmClickListener(300,
                getBinding().completeText, this));

        // 手机号码的改变
        getBinding().newPhoneEdit.addTextChangedListener(new PhoneInputWatcher(this));

        // 当前手机号
        String oldPhone = CommonUtils.settingPhone(UserSession.Companion.getInstance().userBean().getPhoneNumber());
        // The old number is shown as CommonUtils.settingPhone returns it, embedded in the fixed
        // prompt sentence.
        getBinding().oldPhoneText.setText("你的账号目前绑定手机号是" + oldPhone + ",请输入你希望绑定的新手机号。");

        // 获取验证码
        getMViewModel().getSeedSmsBoolean().observe(this, new PhoneEditObserver(this, 0));

        // 判定手机是否存在验证
        getMViewModel().getAccountByPhone().observe(PhoneEditActivity.this, new PhoneEditObserver(this, 1));

        // 更换手机登录结果
        getMViewModel().getLoginData().observe(PhoneEditActivity.this, new PhoneEditObserver(this, 2));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer stays null until a code countdown assigns it. Cancelling it stops ticks from
        // touching views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public SettingViewModel getViewModel() {
        // Built by the base class from the class token and read back through getMViewModel in
        // initData.
        return createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Opens the screen with a plain intent, with no extras.
         */
        public final void startPhoneEdit(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, PhoneEditActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * The single shared instance, used as PhoneEditActivity.Companion.startPhoneEdit(context).
     */
    public static final Companion Companion = new Companion(null);
}
