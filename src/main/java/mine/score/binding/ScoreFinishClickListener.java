/*
 * Finishes MyScoreActivity on click, gated by the same shared last-click time in AppExtendKt, so a
 * recent accepted click on any listener using it also suppresses this one.
 */
package mine.score.binding;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.score.MyScoreActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class ScoreFinishClickListener implements View.OnClickListener {
    public final MyScoreActivity activity;
    public final long interval;
    public final View view;

    public ScoreFinishClickListener(long interval, View view, MyScoreActivity myScoreActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = myScoreActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // The Checkable test looks at the view given to the constructor, not the clicked view.
            // Dropped clicks leave the stored time unchanged, so they never extend the wait.
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
        }
    }
}
