/*
 * Closes the profile editor when a click passes the debounce based on AppExtendKt's last-click
 * time.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.EditProfileActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class EditProfileBackClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final long intervalMillis;

    public final View view;

    public EditProfileBackClickListener(long intervalMillis, View view, EditProfileActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // Only accepted clicks update the recorded time, so a rejected click never extends the
        // wait. For example, intervalMillis 300 with a last accepted click at 2000 rejects 2200
        // and accepts 2301.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.activity.finish();
        }
    }
}
