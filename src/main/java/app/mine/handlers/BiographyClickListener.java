/*
 * Opens the biography editor from the profile screen when a click passes the debounce whose
 * last-click time is kept in AppExtendKt.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.set.BiographyEditActivity;
import com.hrm.module_mine.ui.set.EditProfileActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class BiographyClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final long intervalMillis;

    public final View view;

    public BiographyClickListener(long intervalMillis, View view, EditProfileActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // The check is strictly greater-than. With intervalMillis 500 and a last accepted click at
        // 1000, a click at 1500 is dropped and one at 1501 opens the editor. A Checkable view
        // bypasses the time check.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            BiographyEditActivity.Companion.startBiographyEdit(this.activity);
        }
    }
}
