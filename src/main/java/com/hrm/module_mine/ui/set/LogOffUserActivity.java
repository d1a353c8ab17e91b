/*
 * Shows the account cancellation screen. It has a white status bar, a title bar with a back
 * button, and a submit button. Both buttons get click listeners built with a 300 ms interval and
 * this activity. A SettingViewModel is created for the screen, and the submit listener can reach
 * it through the activity it receives.
 */
package com.hrm.module_mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ck.baseresoure.StatusBarUtil;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import mineres.MineLayoutIds;

import minebinding.LogOffUserBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mineset.LogOffBackClickListener;
import mineset.LogOffSubmitClickListener;

public final class LogOffUserActivity extends BaseVMActivity<LogOffUserBinding, SettingViewModel> {
    public static final Launcher Companion = new Launcher(null);

    @Override
    public int getLayoutResId() {
        return MineLayoutIds.mine_layout_activity_log_off_user;
    }

    @Override
    public void initData() {
        super.initData();

        // Solid white status bar to match the white title bar.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));

        View backView = getBinding().titleBar.backButton;
        // The back listener receives this activity so it can act on it.
        backView.setOnClickListener(new LogOffBackClickListener(300, backView, this));
        getBinding().titleBar.titleText.setText("注销服务");
        View submitView = getBinding().submitButton;
        // Submitting is handled entirely by LogOffSubmitClickListener, which gets the 300 ms
        // interval, the view and this activity.
        submitView.setOnClickListener(new LogOffSubmitClickListener(300, submitView, this));
    }

    @Override
    public SettingViewModel getViewModel() {
        // Built through the base class, so the listeners can reach it via getMViewModel().
        return createViewModel(SettingViewModel.class);
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Opens the screen with no extras.
         */
        public final void startLogOffUser(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, LogOffUserActivity.class));
        }

        public Launcher(DefaultConstructorMarker marker) {
        }
    }
}
