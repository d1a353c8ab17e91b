/*
 * Closes the email editing screen when a click passes the debounce kept in AppExtendKt.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.EmailEditActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class EmailBackClickListener implements View.OnClickListener {
    public final EmailEditActivity activity;
    public final long intervalMillis;

    public final View view;

    public EmailBackClickListener(long intervalMillis, View view, EmailEditActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // A Checkable view passes at once. Otherwise the time since the last accepted click must
        // exceed intervalMillis; for example, it must be more than 500 ms when intervalMillis is
        // 500.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.activity.finish();
        }
    }
}
