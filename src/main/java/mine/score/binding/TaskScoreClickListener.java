/*
 * Starts MyScoreActivity through its companion helper, handing it the task activity, once a click
 * passes the debounce gate. The gate's last-click time is shared in AppExtendKt, so with an
 * interval of 500, an accepted click anywhere 200 ms earlier makes this one do nothing.
 */
package mine.score.binding;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.score.MyScoreActivity;
import com.hrm.module_mine.ui.score.TaskActivity;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens MyScoreActivity from the task screen.
 */
public final class TaskScoreClickListener implements View.OnClickListener {
    public final TaskActivity activity;
    public final long interval;
    public final View view;

    public TaskScoreClickListener(long interval, View view, TaskActivity taskActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = taskActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // Recording the time first means a second tap within the interval on a non-Checkable
            // view is dropped rather than starting the screen again.
            AppExtendKt.setLastClickTime(currentTime);
            MyScoreActivity.Companion.startMyScore(this.activity);
        }
    }
}
