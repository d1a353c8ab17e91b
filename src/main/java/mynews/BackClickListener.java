/*
 * Closes the given activity on click, but only if more than triggerTime milliseconds have passed
 * since the last click recorded in AppExtendKt's shared timestamp; a Checkable view always passes.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.MyNewsActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class BackClickListener implements View.OnClickListener {
    public final long triggerTime;
    public final View view;
    public final MyNewsActivity activity;

    public BackClickListener(long triggerTime, View view, MyNewsActivity myNewsActivity) {
        this.triggerTime = triggerTime;
        this.view = view;
        this.activity = myNewsActivity;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With triggerTime 300 and a last click at 1000 ms, a tap at 1200 is dropped and one at
        // 1301 passes. The shared time is updated before finish, so the next throttled tap is
        // measured from this one.
        if (currentTime - AppExtendKt.getLastClickTime() > this.triggerTime || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            this.activity.finish();
        }
    }
}
