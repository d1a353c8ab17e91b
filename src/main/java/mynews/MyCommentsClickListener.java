/*
 * Debounced click on the comments entry of the profile tab that forwards type 3 to
 * MineFragment.clickEvent.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the comments page of my news from the profile tab (MineFragment.clickEvent type 3).
 */
public final class MyCommentsClickListener implements View.OnClickListener {
    public final long interval;
    public final View clickedView;
    public final MineFragment fragment;

    public MyCommentsClickListener(long interval, View view, MineFragment mineFragment) {
        this.interval = interval;
        this.clickedView = view;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, with a 500 ms interval and the last guarded click at 6,000 ms, a click at
        // 6,250 ms is dropped and one at 6,800 ms opens comments.
        long currentTimeMillis = System.currentTimeMillis();
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            // Stamped before the cast and the event, so a fast second tap on this or another
            // guarded entry does nothing.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // clickedView must be a LinearLayoutCompat or this cast throws.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.clickedView;
            MineFragment.clickEvent(this.fragment, 3);
        }
    }
}
