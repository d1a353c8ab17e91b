/*
 * Handles the title bar back button by calling the activity's onBackPressed. A click is dropped
 * when it comes within interval ms of the last click recorded in AppExtendKt. For example, last
 * 1000 and now 1200 with interval 300 gives 200, which is not over 300, so the click is ignored.
 * Checkable views always pass.
 */
package com.hrm.sdb.ui;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class BackClickListener implements View.OnClickListener {
    public final long interval;
    public final View view;
    public final WebActivity activity;

    public BackClickListener(long interval, View view, WebActivity activity) {
        this.interval = interval;
        this.view = view;
        this.activity = activity;
    }

    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        if (now - AppExtendKt.getLastClickTime() > this.interval || this.view instanceof Checkable) {
            //防止重复点击
            AppExtendKt.setLastClickTime(now);
            this.activity.onBackPressed();
        }
    }
}
