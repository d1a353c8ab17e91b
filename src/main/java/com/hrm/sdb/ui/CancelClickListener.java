package com.hrm.sdb.ui;

import android.view.View;
import android.widget.Checkable;

import com.umeng.commonsdk.UMConfigure;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Closes the welcome screen and reports refused consent to UMConfigure. "showwel" is not written,
 * so the dialog appears again on the next launch.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final long $intervalMillis;
    public final View $this_clickWithDebounce;
    public final WelcomeActivity this$0;

    public CancelClickListener(long j, View view, WelcomeActivity welcomeActivity) {
        this.$intervalMillis = j;
        this.$this_clickWithDebounce = view;
        this.this$0 = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - AppExtendKt.getLastClickTime() > this.$intervalMillis || (this.$this_clickWithDebounce instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            this.this$0.finish();
            UMConfigure.submitPolicyGrantResult(this.this$0, false);
        }
    }
}
