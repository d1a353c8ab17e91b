/*
 * Wired by UserDocActivity to its title-bar back button with a 300 ms interval.
 */
package com.hrm.sdb.ui;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Finishes the UserDocActivity on click, debounced against the last-click time shared in
 * AppExtendKt.
 */
public final class DebouncedFinishListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final UserDocActivity activity;

    public DebouncedFinishListener(long intervalMillis, View view, UserDocActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // With intervalMillis 300 and the last recorded click at 1000, a tap at 1200 is dropped
        // and one at 1301 finishes the activity. A Checkable stored view skips the check entirely.
        if (currentTime - AppExtendKt.getLastClickTime() > this.intervalMillis || (this.view instanceof Checkable)) {
            // Recording the time before finishing also makes every other listener that shares this
            // timestamp ignore taps for its own interval.
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
        }
    }
}
