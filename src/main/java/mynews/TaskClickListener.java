/*
 * Debounces taps on the points tasks entry of the profile tab. Accepted taps update the shared
 * last click time in AppExtendKt and call MineFragment.clickEvent with type 8.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the points tasks from the profile tab (MineFragment.clickEvent type 8).
 */
public final class TaskClickListener implements View.OnClickListener {
    public final long interval;
    public final View clickedView;
    public final MineFragment fragment;

    public TaskClickListener(long interval, View view, MineFragment mineFragment) {
        this.interval = interval;
        this.clickedView = view;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A Checkable clickedView passes whatever the elapsed time, and it still resets the shared
        // clock, which can then hold back taps on other listeners.
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            MineFragment.clickEvent(this.fragment, 8);
        }
    }
}
