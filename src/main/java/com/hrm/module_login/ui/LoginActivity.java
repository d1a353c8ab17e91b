/*
 * Runs phone-and-password login. initData reads the "login" extra into loginType and registers the
 * activity with ActivityStack. It also wires debounced clicks on the title back button,
 * togglePassword, clear, the password eye, the two policy links, the code-login and
 * forgot-password links and the login button, plus watchers and focus listeners on the two fields.
 * The static initLoginBtn and goToLogin both read the phone, the password and agreementChecked.
 * The first sets whether the button is enabled; the second validates on submit and calls
 * appLoginByPhonePwd. getLoginData is observed with ChangeDispatchObserver for the activity's
 * lifetime.
 */
package com.hrm.module_login.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_login.viewModel.LoginViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import databinding.ActivityLoginBinding;
import app.home.tab.ChangeDispatchObserver;
import app.login.listener.ForgotPasswordClickListener;
import app.login.listener.PasswordLoginClickListener;
import app.login.listener.LoginClearClickListener;
import app.login.listener.LoginCodeNavigationClickListener;
import app.login.listener.LoginFocusListener;
import app.login.listener.LoginAgreementToggleClickListener;
import app.login.listener.PasswordInputTextWatcher;
import app.login.listener.PasswordVisibilityClickListener;
import app.login.listener.PhoneInputTextWatcher;
import app.login.listener.PrivacyPolicyClickListener;
import app.login.listener.UserAgreementClickListener;
import app.login.onekey.LoginLayoutIds;
import app.login.onekey.StringRes;
import textutil.EditTextHelper;
import utils.ActivityStack;
import com.hrm.module_support.util.AppExtendKt;

import kotlin.text.StringsKt;

/**
 * ARouter registers this screen under the path string, so it can be opened by that path instead of
 * by class.
 */
@Route(path = "/login/LoginActivity")
public final class LoginActivity extends BaseVMActivity<ActivityLoginBinding, LoginViewModel> {

    public boolean passwordVisible;

    /**
     * The default of 1 also applies when the "login" extra is absent.
     */
    public int loginType = 1;

    /**
     * Starts false, so until something sets it the login button stays disabled and goToLogin shows
     * only the agreement toast.
     */
    public boolean agreementChecked;

    /**
     * The agreement is checked first, so an unchecked agreement only toasts and leaves the fields
     * and keyboard untouched. After that come the phone, a password of at least 8 characters, and
     * isPasswordLegal. The first failure toasts and stops.
     */
    public static final void goToLogin(LoginActivity activity) {
        if (!activity.agreementChecked) {
            // The toast asks the user to read and accept the User Agreement and the Privacy
            // Policy.
            activity.showToast("请阅读并同意《用户协议》和《隐私政策》");
        } else {
            String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
            String psd = EditTextHelper.textOf(activity.getBinding().edPsd, "binding.edPsd.text");
            CommonUtils.closeKey(activity, activity.getBinding().edPhone);
            CommonUtils.closeKey(activity, activity.getBinding().edPsd);
            // For example, a legal phone with a 7-character password toasts psd_error. An
            // 8-character one that fails isPasswordLegal toasts psd_error2 instead.
            if (!CommonUtils.isChinaPhoneLegal(phone)) {
                activity.showToast(StringRes.phone_error);
            } else if (psd.length() < 8) {
                activity.showToast(StringRes.psd_error);
            } else if (!CommonUtils.isPasswordLegal(psd)) {
                activity.showToast(StringRes.psd_error2);
            } else {
                // Loading is switched on here, and nothing in this method clears it.
                activity.showLoading(true);
                activity.getMViewModel().appLoginByPhonePwd(phone, psd);
            }
        }
    }

    /**
     * The button is enabled only for a legal phone, a password of 8 or more characters that passes
     * isPasswordLegal, and a checked agreement. goToLogin repeats these checks on its own.
     */
    public static final void initLoginBtn(LoginActivity activity) {
        String phone = EditTextHelper.textOf(activity.getBinding().edPhone, "binding.edPhone.text");
        String psd = EditTextHelper.textOf(activity.getBinding().edPsd, "binding.edPsd.text");
        // && short-circuits left to right, so isChinaPhoneLegal and isPasswordLegal only see
        // non-blank text, and agreementChecked is tested last.
        activity.getBinding().btnLogin
                .setEnabled(!StringsKt.isBlank(phone) && CommonUtils.isChinaPhoneLegal(phone) && !StringsKt.isBlank(psd) && psd.length() > 7
                && CommonUtils.isPasswordLegal(psd) && activity.agreementChecked);
    }


    @Override
    public int getLayoutResId() {
        return LoginLayoutIds.login_activity_login_psd;
    }

    @Override
    public void initData() {
        super.initData();

        // Read on every initData, so the extra given at launch decides loginType.
        this.loginType = getIntent().getIntExtra("login", 1);
        ActivityStack.addActivity(this, LoginActivity.class);

        View backButton = getBinding().titleBar.backButton;
        backButton.setOnClickListener(new ThrottledClickListener(300L, backButton, this));
        getBinding().titleBar.titleText.setText("账号密码登录");

        View togglePassword = getBinding().togglePassword;
        togglePassword.setOnClickListener(new LoginAgreementToggleClickListener(300L, togglePassword, this));

          // 为清除按钮设置防抖点击事件
        View clearPhone = getBinding().clearPhone;
        clearPhone.setOnClickListener(new LoginClearClickListener(300L, clearPhone, this));

        getBinding().edPhone.addTextChangedListener(new PhoneInputTextWatcher(this));
        getBinding().edPhone.setOnFocusChangeListener(new LoginFocusListener(this, 0));

        View ivPasswordVisibility = getBinding().ivPasswordVisibility;
        ivPasswordVisibility.setOnClickListener(new PasswordVisibilityClickListener(300L, ivPasswordVisibility, this));

        getBinding().edPsd.addTextChangedListener(new PasswordInputTextWatcher(this));
        getBinding().edPsd.setOnFocusChangeListener(new LoginFocusListener(this, 1));

        View tvUserAgreement = getBinding().tvUserAgreement;
        tvUserAgreement.setOnClickListener(new UserAgreementClickListener(300L, tvUserAgreement, this));

        View tvPrivacyPolicy = getBinding().tvPrivacyPolicy;
        tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(300L, tvPrivacyPolicy, this));

        View tvLoginCode = getBinding().tvLoginCode;
        tvLoginCode.setOnClickListener(new LoginCodeNavigationClickListener(300L, tvLoginCode, this));

        // 为忘记密码按钮设置防抖点击事件
        View tvForgotPassword = getBinding().tvForgotPassword;
        // Unlike the other click listeners here, this one is given no activity reference, only the
        // interval and the view.
        tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(300L, tvForgotPassword));

        View btnLogin = getBinding().btnLogin;
        btnLogin.setOnClickListener(new PasswordLoginClickListener(300L, btnLogin, this));

        // Bound to this activity as lifecycle owner, so the observer stops receiving values once
        // the activity is destroyed.
        getMViewModel().getLoginData().observe(this, new ChangeDispatchObserver(this, 1));


    }

    /**
     * Back-button handler that closes the screen. Its last-click time is the one stored in
     * AppExtendKt, the same store the other screens' ThrottledClickListener classes use. An
     * accepted click on any of them therefore blocks this one for 300 ms. A Checkable target is
     * never throttled.
     */
    public static final class ThrottledClickListener implements android.view.View.OnClickListener {

        public final long interval;
        public final View target;
        public final LoginActivity activity;

        public ThrottledClickListener(long interval, View target, LoginActivity activity) {
            this.interval = interval;
            this.target = target;
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // The test is strict: last click at 2000 ms, a click at 2300 ms is dropped and one at
            // 2301 ms finishes the activity.
            if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || this.target instanceof Checkable) {
                AppExtendKt.setLastClickTime(currentTimeMillis);

                ImageView imageView = (ImageView) this.target;
                this.activity.finish();
            }
        }
    }

    /**
     * Each call obtains a LoginViewModel through the base class's createViewModel.
     */
    @Override
    public LoginViewModel getViewModel() {
        return createViewModel(LoginViewModel.class);
    }

}
