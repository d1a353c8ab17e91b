/*
 * Finishes TaskActivity when clicked, after the shared AppExtendKt debounce lets the click
 * through.
 */
package mine.score.binding;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.score.TaskActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class TaskFinishClickListener implements View.OnClickListener {
    public final TaskActivity activity;
    public final long interval;
    public final View view;

    public TaskFinishClickListener(long interval, View view, TaskActivity taskActivity) {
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
            // The gap must be strictly greater than the interval. With 300 ms, a click 300 ms
            // after the last accepted one is ignored, and one 301 ms later passes and becomes the
            // new reference time.
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
        }
    }
}
