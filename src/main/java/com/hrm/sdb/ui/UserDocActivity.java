/*
 * Shows a titled screen built from the activity_notify_tbs_scan layout, opened through
 * UserDocLauncher.start with "path" and "title" extras. initView puts the title, in bold, into the
 * title bar and wires the back button to a 300 ms debounced finish. A TbsReaderView can be
 * attached through setTbsView, and one that is present is stopped on destroy.
 */
package com.hrm.sdb.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.http.BaseViewModel;
import com.hrm.sdb.R;
import com.tencent.smtt.sdk.TbsReaderView;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityNotifyTbsScanBinding;

public final class UserDocActivity extends BaseVMActivity<ActivityNotifyTbsScanBinding, BaseViewModel> implements TbsReaderView.ReaderCallback {

    public TbsReaderView tbsView;

    /**
     * Throws UninitializedPropertyAccessException when no reader view has been set, so the null
     * return is never reached. Code that may run before setTbsView must test the field first, as
     * onDestroy does.
     */
    public final TbsReaderView getTbsView() {
        TbsReaderView tbsReaderView = this.tbsView;
        if (tbsReaderView != null) {
            return tbsReaderView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tbsView");
        return null;
    }


    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    public static final class UserDocLauncher {
        public UserDocLauncher() {
        }

        public final void start(String path, Context ctx, String title) {

            // Every argument is checked before the intent is built, so a null argument throws and
            // nothing is started.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(ctx, UserDocActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("title", title);
            ctx.startActivity(intent);

        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(BaseViewModel.class);
    }

    public static final UserDocLauncher Companion = new UserDocLauncher();

    @Override
    public void initView() {
        super.initView();
        getBinding().titleBar.titleText.setText(getIntent().getStringExtra("title"));
        getBinding().titleBar.titleText.getPaint().setFakeBoldText(true);
        View view = getBinding().titleBar.backButton;

        // The back button finishes this screen but ignores taps within 300 ms of the last click
        // recorded by any debounced listener.
        view.setOnClickListener(new DebouncedFinishListener(300L, view, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The served X5 SDK refuses to build a TbsReaderView, so there may be none to stop.
        if (tbsView != null) {
            getTbsView().onStop();
        }
    }

    public final void setTbsView(TbsReaderView tbsReaderView) {
        Intrinsics.checkNotNullParameter(tbsReaderView, "<set-?>");
        this.tbsView = tbsReaderView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notify_tbs_scan;
    }

}
