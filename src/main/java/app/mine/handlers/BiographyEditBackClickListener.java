/*
 * Ends the biography editor activity through finish when a tap passes the time check.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.BiographyEditActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Leaves the biography editor without saving.
 */
public final class BiographyEditBackClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final BiographyEditActivity activity;

    public BiographyEditBackClickListener(long intervalMillis, View view, BiographyEditActivity biographyEditActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = biographyEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap within intervalMillis of the last recorded click is dropped unless the
        // constructor's view is Checkable. For example, a tap 300 ms after the last click, with a
        // 500 ms interval, does nothing.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            // The time is set only on accepted taps, so dropped taps do not extend the wait.
            AppExtendKt.setLastClickTime(currentTimeMillis);
            activity.finish();
        }
    }
}
