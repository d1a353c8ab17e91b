/*
 * Runs SMS-code login. initData reads loginType and registers the activity with ActivityStack. It
 * wires debounced clicks on back, the code toggle, clear phone, both policy links, the navigation
 * link, feedback and login, plus watchers and focus listeners on phone and code. It also sets a
 * slider listener and three LiveData observers that share LoginResultObserver, told apart by index
 * 0 to 2. The static initLoginBtn and goToLogin check the phone, the code and agreementChecked;
 * goToLogin calls appLoginBySms when all checks pass. onDestroy cancels countDownTimer if one
 * exists.
 */
package com.hrm.module_login.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_login.viewModel.LoginViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import databinding.ActivityLoginCodeBinding;
import app.login.listener.ClearPhoneInputClickListener;
import app.login.listener.CodeUserAgreementClickListener;
import app.login.listener.CodeAgreementToggleClickListener;
import app.login.listener.FeedbackClickListener;
import app.login.listener.FocusHighlightListener;
import app.login.listener.CodeLoginClickListener;
import app.login.listener.LoginInputWatcher;
import app.login.listener.LoginNavigateClickListener;
import app.login.listener.LoginPhoneWatcher;
import app.login.listener.LoginResultObserver;
import app.login.listener.LoginSeekBarListener;
import app.login.listener.CodePrivacyPolicyClickListener;
import app.login.onekey.LoginLayoutIds;
import app.login.onekey.StringRes;
import textutil.EditTextHelper;
import utils.ActivityStack;
import com.hrm.module_support.util.AppExtendKt;

import kotlin.text.StringsKt;

/**
 * ARouter registers this screen under the path string, so navigation can open it by path.
 */
@Route(path = "/login/LoginCodeActivity")
public final class LoginCodeActivity extends BaseVMActivity<ActivityLoginCodeBinding, LoginViewModel> {

    /**
     * Null until assigned elsewhere; onDestroy cancels it only when it is set.
     */
    public CountDownTimer countDownTimer;

    /**
     * Successful code requests so far; the slider refuses a drag once it exceeds 10.
     */
    public int smsSendCount = 0;
    /**
     * The default of 1 also applies when the "login" extra is missing.
     */
    public int loginType = 1;

    /**
     * Starts false, which keeps the login button disabled and makes goToLogin stop at the
     * agreement toast.
     */
    public boolean agreementChecked;

    /**
     * Checks the agreement first, so an unchecked agreement only toasts and leaves the keyboard
     * open. Otherwise it closes the keyboard on both fields, then requires a legal phone and a
     * code of at least 6 characters; the first failure toasts and stops. For example, code "12345"
     * gives code_error, while a 7-character code passes this check even though initLoginBtn would
     * keep the button disabled for it.
     */
    public static final void goToLogin(LoginCodeActivity activity) {
        if (!activity.agreementChecked) {
            activity.showToast("请阅读并同意《用户协议》和《隐私政策》");
        } else {
            String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
            String code = EditTextHelper.textOf(activity.getBinding().edCode, "binding.edCode.text");
            CommonUtils.closeKey(activity, activity.getBinding().edPhone);
            CommonUtils.closeKey(activity, activity.getBinding().edCode);
            if (!CommonUtils.isChinaPhoneLegal(phone)) {
                activity.showToast(StringRes.phone_error);
            } else if (code.length() < 6) {
                activity.showToast(StringRes.code_error);
            } else {
                // Loading is turned on here, and nothing in this method turns it off.
                activity.showLoading(true);
                activity.getMViewModel().appLoginBySms(phone, code);
            }
        }
    }

    /**
     * Enables the button only for a non-blank legal phone, a code of exactly 6 characters and a
     * checked agreement. A 5- or 7-character code keeps it disabled.
     */
    public static final void initLoginBtn(LoginCodeActivity activity) {
        String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
        String code = EditTextHelper.textOf(activity.getBinding().edCode, "binding.edCode.text");
        activity.getBinding().btnLogin
                .setEnabled(!StringsKt.isBlank(phone) && CommonUtils.isChinaPhoneLegal(phone) && !StringsKt.isBlank(code) && code.length() == 6
                && activity.agreementChecked);
    }


    @Override
    public int getLayoutResId() {
        return LoginLayoutIds.login_activity_login_code;
    }


    @Override
    public void initData() {
       super.initData();

        this.loginType = getIntent().getIntExtra("login", 1);
        ActivityStack.addActivity(this, LoginCodeActivity.class);
        // 为返回按钮设置防抖点击事件
        View backButton = getBinding().titleBar.backButton;
        backButton.setOnClickListener(new ThrottledClickListener(300L, backButton, this));
        getBinding().titleBar.titleText.setText("验证码登录");

        View tvCodeToggle = getBinding().tvCodeToggle;
        tvCodeToggle.setOnClickListener(new CodeAgreementToggleClickListener(300L, tvCodeToggle, this));

           // 为清除按钮设置防抖点击事件
        View clearPhone = getBinding().clearPhone;
        clearPhone.setOnClickListener(new ClearPhoneInputClickListener(300L, clearPhone, this));


        getBinding().edPhone.addTextChangedListener(new LoginPhoneWatcher(this));
        // FocusHighlightListener is shared by both fields; index 0 marks the phone and 1 the code.
        getBinding().edPhone.setOnFocusChangeListener(new FocusHighlightListener(this, 0));


        getBinding().edCode.addTextChangedListener(new LoginInputWatcher(this));
        getBinding().edCode.setOnFocusChangeListener(new FocusHighlightListener(this, 1));

        View tvUserAgreement = getBinding().tvUserAgreement;
        tvUserAgreement.setOnClickListener(new CodeUserAgreementClickListener(300L, tvUserAgreement, this));

        View tvPrivacyPolicy = getBinding().tvPrivacyPolicy;
        tvPrivacyPolicy.setOnClickListener(new CodePrivacyPolicyClickListener(300L, tvPrivacyPolicy, this));

        View tvLoginNavigate = getBinding().tvLoginNavigate;
        tvLoginNavigate.setOnClickListener(new LoginNavigateClickListener(300L, tvLoginNavigate, this));

        View tvFeedback = getBinding().tvFeedback;
        tvFeedback.setOnClickListener(new FeedbackClickListener(300L, tvFeedback, this));

        // The slider has its own listener, separate from the login button.
        getBinding().seekBar.setOnSeekBarChangeListener(new LoginSeekBarListener(this));

        View btnLogin = getBinding().btnLogin;
        btnLogin.setOnClickListener(new CodeLoginClickListener(300L, btnLogin, this));
        // All three observers have this activity as lifecycle owner. Index 0 handles
        // getAccountByPhone, 1 getSeedSmsBoolean and 2 getLoginData.
        getMViewModel().getAccountByPhone().observe(this, new LoginResultObserver(this, 0));
        getMViewModel().getSeedSmsBoolean().observe(this, new LoginResultObserver(this, 1));
        getMViewModel().getLoginData().observe(this, new LoginResultObserver(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A CountDownTimer runs until it is cancelled, so leaving it would let ticks arrive after
        // the activity is destroyed.
        CountDownTimer timer = this.countDownTimer;
        if (timer == null) {
            return;
        }
        timer.cancel();
    }


    /**
     * Back-button handler that closes the screen. It uses the same AppExtendKt last-click time as
     * the other screens' throttled back buttons, so one accepted click blocks them all for 300 ms,
     * except on a Checkable target.
     */
    public static final class ThrottledClickListener implements android.view.View.OnClickListener {

        public final long interval;
        public final View target;
        public final LoginCodeActivity activity;

        public ThrottledClickListener(long interval, View target, LoginCodeActivity activity) {
            this.interval = interval;
            this.target = target;
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, with the last click at 500 ms, a click at 800 ms is ignored (difference
            // 300 is not greater than 300), while one at 801 ms is accepted.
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
