/*
 * Settings screen with a title bar, rows that each hand their click to a dedicated listener, a
 * cache-size label and an update check. initData wires the rows, hides the account-only rows for
 * guests, fills the cache size, asks the view model for update info tagged with the app's version
 * name, and observes the update and logout results through SettingObserver.
 */
package com.hrm.module_mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import com.ck.baseresoure.CommonUtils;
import com.ck.baseresoure.StatusBarUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hrm.module_mine.R;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.bean.UpdateBean;

import mine.databinding.MineSettingBinding;

import mynews.AccountSecurityClickListener;
import mynews.ClearCacheClickListener;
import mynews.EditProfileClickListener;
import mynews.LogoutClickListener;
import mynews.PrivacyPolicyClickListener;
import mynews.SettingObserver;
import mynews.ThrottledSettingClick;
import mynews.UserAgreementClickListener;
import mynews.VersionInfoClickListener;

import login.user.UserSession;

public final class SettingActivity extends BaseVMActivity<MineSettingBinding, SettingViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Not assigned within this class; it is public, so any code holding this activity can set or
     * read it.
     */
    public UpdateBean updateInfo;

    /**
     * Shows only the size of Fresco's in-memory bitmap cache, formatted by CommonUtils.byteSize;
     * the label changes only when this method runs again.
     */
    public final void updateCacheSize() {
        getBinding().clearCacheText.setText(CommonUtils.byteSize(Fresco.getImagePipeline().getBitmapMemoryCache().getSizeInBytes()));
    }

    /**
     * Reads versionName for this app's own package; on NameNotFoundException it prints the trace
     * and returns null instead of throwing.
     */
    public final String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_layout_activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        // Every row listener is built with the value 300L, its own view and this activity; the
        // back button uses ThrottledSettingClick.
        getBinding().titleInclude.backButton.setOnClickListener(new ThrottledSettingClick(300L, getBinding().titleInclude.backButton, this));
        getBinding().titleInclude.titleText.setText("设置");
        getBinding().editProfileLayout.setOnClickListener(new EditProfileClickListener(300L, getBinding().editProfileLayout, this));
        getBinding().accountSecurityLayout.setOnClickListener(new AccountSecurityClickListener(300L, getBinding().accountSecurityLayout, this));
        getBinding().clearCacheLayout.setOnClickListener(new ClearCacheClickListener(300L, getBinding().clearCacheLayout, this));
        getBinding().versionInfoLayout.setOnClickListener(new VersionInfoClickListener(300L, getBinding().versionInfoLayout, this));
        getBinding().agreementLayout.setOnClickListener(new UserAgreementClickListener(300L, getBinding().agreementLayout, this));
        getBinding().policyLayout.setOnClickListener(new PrivacyPolicyClickListener(300L, getBinding().policyLayout, this));
        getBinding().exitLayout.setOnClickListener(new LogoutClickListener(300L, getBinding().exitLayout, this));
        // Logout, edit-profile and account-security rows appear only when logged in. Login state
        // is read once here, so the rows keep these values while the activity lives.
        if (UserSession.Companion.getInstance().isLogin()) {
            getBinding().exitLayout.setVisibility(View.VISIBLE);
            getBinding().editProfileLayout.setVisibility(View.VISIBLE);
            getBinding().accountSecurityLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().exitLayout.setVisibility(View.GONE);
            getBinding().editProfileLayout.setVisibility(View.GONE);
            getBinding().accountSecurityLayout.setVisibility(View.GONE);
        }
        updateCacheSize();
        SettingViewModel mViewModel = getMViewModel();
        // The version is prefixed with V, e.g. versionName x sends "Vx"; if getVersionName
        // returned null, string concatenation sends "Vnull".
        mViewModel.getUpdate("V" + getVersionName(this));
        // SettingObserver's second argument selects what it handles: 0 for the update data, 1 for
        // the logout result.
        getMViewModel().getUpdateData().observe(this, new SettingObserver(this, 0));
        getMViewModel().getExitBoolean().observe(this, new SettingObserver(this, 1));
    }

    @Override
    public SettingViewModel getViewModel() {
        return (SettingViewModel) createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startSetting(Context context) {
            // Opens settings with no extras; everything shown is read from the session and Fresco
            // in initData.
            context.startActivity(new Intent(context, SettingActivity.class));
        }
    }
}
