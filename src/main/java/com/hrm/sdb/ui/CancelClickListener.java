/*
 * Handles the refusal button of the welcome consent dialog: it finishes WelcomeActivity and
 * reports withheld policy consent to UMConfigure, skipping taps that come within intervalMillis of
 * the last recorded click.
 */
package com.hrm.sdb.ui;

import android.view.View;
import android.widget.Checkable;

import com.umeng.commonsdk.UMConfigure;

import com.hrm.module_support.util.AppExtendKt;

public final class CancelClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final WelcomeActivity activity;

    public CancelClickListener(long intervalMillis, View view, WelcomeActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The last-click time is shared through AppExtendKt. A Checkable bound view bypasses the
        // interval check, and the stored view is tested, not the one passed in.
        if (currentTime - AppExtendKt.getLastClickTime() > this.intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
            UMConfigure.submitPolicyGrantResult(this.activity, false);
        }
    }
}
