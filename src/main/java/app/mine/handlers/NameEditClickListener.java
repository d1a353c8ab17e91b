/*
 * Opens the name editor from the profile screen once a click clears the debounce kept in
 * AppExtendKt.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_mine.ui.set.NameEditActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class NameEditClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final long intervalMillis;

    public final View view;

    public NameEditClickListener(long intervalMillis, View view, EditProfileActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // Clicks arriving within intervalMillis of the last accepted one are dropped without
        // updating the time. For example, with 1000 and a last click at 5000, a click at 5800 is
        // ignored and one at 6001 opens the editor.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            NameEditActivity.Companion.startNameEdit(this.activity);
        }
    }
}
