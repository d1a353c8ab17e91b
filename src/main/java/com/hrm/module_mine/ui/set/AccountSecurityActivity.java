/*
 * Account and security screen showing the bound email and phone, with rows for the email, phone
 * and password actions. initData wires the rows, registers AccountSecurityObserver for the unbind
 * result and for the mine_account bus event, then fills the values once via refreshAccountInfo.
 * Unbinding is confirmed through showUnbindingMail before UnbindEmailDialogListener acts.
 */
package com.hrm.module_mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.ck.baseresoure.CommonUtils;
import com.ck.baseresoure.StatusBarUtil;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.R;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.dialog.CommonDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.text.StringsKt;

import app.mine.handlers.AccountEmailClickListener;
import app.mine.handlers.AccountPhoneClickListener;
import app.mine.handlers.AccountSecurityBackClickListener;
import app.mine.handlers.AccountSecurityObserver;
import app.mine.handlers.ForgotPasswordClickListener;
import app.mine.handlers.UnbindEmailDialogListener;

import login.user.UserSession;

import mine.databinding.ActivityAccountSecurityBinding;

public final class AccountSecurityActivity extends BaseVMActivity<ActivityAccountSecurityBinding, SettingViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * Static and takes the activity explicitly; the sure listener receives both the activity and
     * the dialog.
     */
    public static final void showUnbindingMail(AccountSecurityActivity activity) {
        CommonDialog dialog = new CommonDialog(activity, " 确定要解绑邮箱吗？", "取消", "解绑");
        dialog.setOnSureClickListener(new UnbindEmailDialogListener(activity, dialog));
        dialog.show();
    }

    public final void refreshAccountInfo() {
        // Reads the current user from the session on each call, so calling it again after an
        // account change shows the new values.
        UserData userBean = UserSession.Companion.getInstance().userBean();
        getBinding().tvSecondValue.setText(CommonUtils.settingPhone(userBean.getPhoneNumber()));
        TextView textView = getBinding().tvFirstValue;
        String email = userBean.getEmail();
        // A null or blank email shows "未绑定"; otherwise the address is passed through
        // CommonUtils.settingEmail before display.
        textView.setText(email == null || StringsKt.isBlank(email) ? "未绑定" : CommonUtils.settingEmail(userBean.getEmail()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_layout_activity_account_security;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        getBinding().includedLoginTitle.backButton.setOnClickListener(new AccountSecurityBackClickListener(300L, getBinding().includedLoginTitle.backButton, this));
        getBinding().includedLoginTitle.titleText.setText("账号与安全");
        getBinding().clSecondItem.setOnClickListener(new AccountPhoneClickListener(300L, getBinding().clSecondItem, this));
        getBinding().clFirstItem.setOnClickListener(new AccountEmailClickListener(300L, getBinding().clFirstItem, this));
        // Unlike the other rows, the password row's listener gets no activity reference.
        getBinding().clThirdItem.setOnClickListener(new ForgotPasswordClickListener(300L, getBinding().clThirdItem));
        // Observer code 1 handles the view model's unbind-email result and code 0 handles the
        // mine_account Boolean event.
        getMViewModel().getUnbindEmailBoolean().observe(this, new AccountSecurityObserver(this, 1));
        LiveEventBus.get("mine_account", Boolean.TYPE).observe(this, new AccountSecurityObserver(this, 0));
        // Runs after the observers are registered, so the screen is filled even if no event
        // arrives.
        refreshAccountInfo();
    }

    @Override
    public SettingViewModel getViewModel() {
        return (SettingViewModel) createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startAccountSecurity(Context context) {
            context.startActivity(new Intent(context, AccountSecurityActivity.class));
        }
    }
}
