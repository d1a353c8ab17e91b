package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.PhoneEditActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Closes the phone-edit screen. The click time is kept in ClickGuard, so it is shared by every
 * listener that uses AppExtendKt.
 */
public final class ThrottledFinishClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final PhoneEditActivity activity;

    public ThrottledFinishClickListener(long intervalMillis, View view, PhoneEditActivity phoneEditActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = phoneEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks less than or exactly intervalMillis after the last guarded click are ignored.
        // Checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            activity.finish();
        }
    }
}
