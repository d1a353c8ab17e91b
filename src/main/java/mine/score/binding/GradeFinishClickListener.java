/*
 * Finishes MyGradeActivity on click unless the last accepted click came within the interval. That
 * time is kept once in AppExtendKt and shared by every listener that uses it.
 */
package mine.score.binding;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.score.MyGradeActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class GradeFinishClickListener implements View.OnClickListener {
    public final MyGradeActivity activity;
    public final long interval;
    public final View view;

    public GradeFinishClickListener(long interval, View view, MyGradeActivity myGradeActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = myGradeActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // Only accepted clicks update the stored time: with interval 500 and a last time of
            // 1000, a click at 1500 is dropped and one at 1501 closes the screen.
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
        }
    }
}
