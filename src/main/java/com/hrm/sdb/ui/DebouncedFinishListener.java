package com.hrm.sdb.ui;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Finishes the UserDocActivity on click, debounced against the last-click time shared in
 * AppExtendKt.
 */
public final class DebouncedFinishListener implements View.OnClickListener {
    public final long $intervalMillis;
    public final View $this_clickWithDebounce;
    public final UserDocActivity this$0;

    public DebouncedFinishListener(long j, View view, UserDocActivity userDocActivity) {
        this.$intervalMillis = j;
        this.$this_clickWithDebounce = view;
        this.this$0 = userDocActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The shared time means a click on any guarded view blocks this one. Last click at 1000
        // and this at 1200 gives 200, which is not above 300, so it is ignored. Checkable views
        // are never blocked.
        if (currentTime - AppExtendKt.getLastClickTime() > this.$intervalMillis || (this.$this_clickWithDebounce instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            this.this$0.finish();
        }
    }
}
