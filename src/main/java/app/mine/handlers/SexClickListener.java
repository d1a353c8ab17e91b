package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.EditProfileActivity;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the gender selection dialog on the edit-profile screen.
 */
public final class SexClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final long intervalMillis;

    public final View view;

    public SexClickListener(long intervalMillis, View view, EditProfileActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // A click is accepted only if more than intervalMillis has passed since the last click
        // recorded in AppExtendKt. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            EditProfileActivity.showSexSelectDialog(this.activity);
        }
    }
}
