/*
 * Runs the password screen in two modes, chosen by the launch intent's "type" extra. "modify"
 * shows 设置密码 (set password) with the phone taken from UserSession and locked; any other value
 * shows 找回密码 (recover password) with an editable phone. initData wires watchers and focus
 * listeners on the four fields, a slider, debounced clicks and three LoginViewModel LiveData
 * observers, all bound to this activity's lifecycle. The static initCommitBtn and goToCommit read
 * the same fields. The first sets whether the commit button is enabled, and the second validates
 * on submit and calls appResetPassword. The only cleanup is cancelling countDownTimer in
 * onDestroy.
 */
package com.hrm.module_login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_login.viewModel.LoginViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import databinding.ForgotPsdBinding;
import app.login.listener.ClearPhoneClickListener;
import app.login.listener.CommitClickListener;
import app.login.listener.ForgotPsdCommitEnableWatcher;
import app.login.listener.ForgotPsdCommitStateWatcher;
import app.login.listener.ForgotPsdFocusListener;
import app.login.listener.ForgotPsdInputWatcher;
import app.login.listener.ForgotPsdObserver;
import app.login.listener.ForgotPsdPhoneWatcher;
import app.login.listener.ForgotPsdSeekBarListener;
import app.login.onekey.LoginDrawableIds;
import app.login.onekey.LoginLayoutIds;
import app.login.onekey.StringRes;
import textutil.EditTextHelper;
import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 找回密码
 */
@Route(path = "/login/ForgotPsdActivity")
public final class ForgotPsdActivity extends BaseVMActivity<ForgotPsdBinding, LoginViewModel> {

    public static final int INITIAL_PROGRESS = 0;

    /**
     * Holds the "type" extra, or null when there is no intent or no such extra. Only the exact
     * string "modify" switches to the set-password layout.
     */
    public String pageType;

    /**
     * Null until assigned elsewhere; onDestroy cancels it only when it is set.
     */
    public CountDownTimer countDownTimer;
    
    public int smsSendCount = 0;

    /**
     * Closes the keyboard for all four fields first, then checks the rules in order and toasts
     * only the first failure. The phone must be legal, the code at least 6 characters, and both
     * passwords at least 8 characters. Both passwords must pass isPasswordLegal and must be equal.
     * Only then does it show loading and request the reset.
     */
    public static final void goToCommit(ForgotPsdActivity activity) {
        String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
        String code = EditTextHelper.textOf(activity.getBinding().edCode, "binding.edCode.text");
        String psd = EditTextHelper.textOf(activity.getBinding().edPsd, "binding.edPsd.text");
        String psdNew = EditTextHelper.textOf(activity.getBinding().edPsdNew, "binding.edPsdNew.text");
        // The keyboard is closed for every field before any check, so it is dismissed whether
        // validation fails or the request goes out.
        CommonUtils.closeKey(activity, activity.getBinding().edPhone);
        CommonUtils.closeKey(activity, activity.getBinding().edCode);
        CommonUtils.closeKey(activity, activity.getBinding().edPsd);
        CommonUtils.closeKey(activity, activity.getBinding().edPsdNew);
        if (!CommonUtils.isChinaPhoneLegal(phone)) {
            activity.showToast(StringRes.phone_error);
        } else if (code.length() < 6) {
            activity.showToast(StringRes.code_error);
        } else if (psd.length() < 8) {
            activity.showToast(StringRes.psd_error);
        } else if (psdNew.length() < 8) {
            activity.showToast(StringRes.psd_error);
        } else if (!CommonUtils.isPasswordLegal(psd)) {
            activity.showToast(StringRes.psd_error2);
        } else if (!CommonUtils.isPasswordLegal(psdNew)) {
            activity.showToast(StringRes.psd_error2);
        } else if (!Intrinsics.areEqual(psd, psdNew)) {
            activity.showToast(StringRes.psd_new_error);
        } else {
            // Loading is switched on here, and nothing in this method turns it off.
            activity.showLoading(true);
            activity.getMViewModel().appResetPassword(phone, code, psd);
        }
    }

    /**
     * Enables the commit button only for a non-blank legal phone, a code of exactly 6 characters,
     * and two non-blank passwords that pass isPasswordLegal and are longer than 7 characters. The
     * two passwords are not compared, so two different valid passwords enable the button and
     * goToCommit then answers with psd_new_error. A 7-character code keeps the button disabled,
     * although goToCommit alone would accept it.
     */
    public static final void initCommitBtn(ForgotPsdActivity activity) {
        String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
        String code = EditTextHelper.textOf(activity.getBinding().edCode, "binding.edCode.text");
        String psd = EditTextHelper.textOf(activity.getBinding().edPsd, "binding.edPsd.text");
        String psdNew = EditTextHelper.textOf(activity.getBinding().edPsdNew, "binding.edPsdNew.text");
        activity.getBinding().btnCommit
                .setEnabled(!StringsKt.isBlank(phone) && CommonUtils.isChinaPhoneLegal(phone) && !StringsKt.isBlank(code) && code.length() == 6
                && !StringsKt.isBlank(psd) && !StringsKt.isBlank(psdNew) && CommonUtils.isPasswordLegal(psd) && CommonUtils.isPasswordLegal(psdNew)
                && psd.length() > 7 && psdNew.length() > 7);
    }

    @Override
    public int getLayoutResId() {
        return LoginLayoutIds.login_activity_forgot_psd;
    }


    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // The null guard lets pageType stay null instead of failing when there is no intent.
        this.pageType = intent == null ? null : intent.getStringExtra("type");

        View backButton = getBinding().titleBar.backButton;
        backButton.setOnClickListener(new ThrottledClickListener(300L, backButton, this));
        
        // areEqual is null-safe, so a null pageType takes the reset branch.
        if (Intrinsics.areEqual(this.pageType, "modify")) {
            getBinding().titleBar.titleText.setText("设置密码");
            getBinding().ivPhoneIcon.setImageResource(LoginDrawableIds.login_icon_phone2);
            // The phone is filled before the phone watcher is attached below, so this setText does
            // not fire ForgotPsdPhoneWatcher. The field is greyed and disabled so the stored
            // number cannot be edited.
            getBinding().edPhone.setText(UserSession.Companion.getInstance().userBean().getPhoneNumber());
            getBinding().edPhone.setTextColor(Color.parseColor("#999999"));
            getBinding().edPhone.setEnabled(false);
        } else {
            getBinding().titleBar.titleText.setText("找回密码");
            getBinding().ivPhoneIcon.setImageResource(LoginDrawableIds.login_icon_phone);
            getBinding().edPhone.setTextColor(Color.parseColor("#000000"));
            getBinding().edPhone.setEnabled(true);
        }

        View clearPhone = getBinding().clearPhone;
        clearPhone.setOnClickListener(new ClearPhoneClickListener(300L, clearPhone, this));

        getBinding().edPhone.addTextChangedListener(new ForgotPsdPhoneWatcher(this));
        // One listener class serves all four fields, told apart by index 0 to 3 in the order
        // phone, code, password, repeated password.
        getBinding().edPhone.setOnFocusChangeListener(new ForgotPsdFocusListener(this, 0));

        getBinding().edCode.addTextChangedListener(new ForgotPsdInputWatcher(this));
        getBinding().edCode.setOnFocusChangeListener(new ForgotPsdFocusListener(this, 1));

        getBinding().edPsd.addTextChangedListener(new ForgotPsdCommitStateWatcher(this));
        getBinding().edPsd.setOnFocusChangeListener(new ForgotPsdFocusListener(this, 2));

        getBinding().edPsdNew.addTextChangedListener(new ForgotPsdCommitEnableWatcher(this));
        getBinding().edPsdNew.setOnFocusChangeListener(new ForgotPsdFocusListener(this, 3));

        getBinding().seekBar.setOnSeekBarChangeListener(new ForgotPsdSeekBarListener(this));

        View btnCommit = getBinding().btnCommit;
        btnCommit.setOnClickListener(new CommitClickListener(300L, btnCommit, this));

        // Each observer has this activity as lifecycle owner. The index 0, 1 or 2 tells the shared
        // ForgotPsdObserver which of the three streams it is handling.
        getMViewModel().getAccountByPhone().observe(this, new ForgotPsdObserver(this, 0));
        getMViewModel().getSeedSmsBoolean().observe(this, new ForgotPsdObserver(this, 1));
        getMViewModel().getAppResetPwdBoolean().observe(this, new ForgotPsdObserver(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A CountDownTimer keeps ticking until it is cancelled, so an unfinished timer would go on
        // firing after the screen is gone.
        CountDownTimer timer = this.countDownTimer;
        if (timer == null) {
            return;
        }

        timer.cancel();
    }


    /**
     * Returns the slider to its starting state: zero progress, enabled, not selected, and the tip
     * visible in dark grey.
     */
    public final void resetSlider() {
        getBinding().seekBar.setProgress(INITIAL_PROGRESS);
        getBinding().seekBar.setEnabled(true);
        getBinding().seekBar.setSelected(false);
        getBinding().seekbarTip.setVisibility(View.VISIBLE);
        getBinding().seekbarTip.setText(getText(StringRes.seekbar_tip));
        getBinding().seekbarTip.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Back-button handler. It keeps its last-click time in ClickGuard, which is shared with other
     * handlers that use AppExtendKt. A click within interval ms of any recorded click is ignored,
     * while Checkable targets always pass. An accepted click records the time and closes the
     * screen.
     */
    public static final class ThrottledClickListener implements android.view.View.OnClickListener {

        public final long interval;
        public final View target;
        public final ForgotPsdActivity activity;

        public ThrottledClickListener(long interval, View target, ForgotPsdActivity activity) {
            this.interval = interval;
            this.target = target;
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strict. With the last recorded click at 1000 ms and an interval of
            // 300, a click at 1300 ms (difference 300) is ignored and one at 1301 ms is accepted.
            if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || this.target instanceof Checkable) {
                AppExtendKt.setLastClickTime(currentTimeMillis);

                ImageView imageView = (ImageView) this.target;
                this.activity.finish();
            }
        }
    }

    @Override
    public LoginViewModel getViewModel() {
        return createViewModel(LoginViewModel.class);
    }
}
