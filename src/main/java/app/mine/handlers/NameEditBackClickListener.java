package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.NameEditActivity;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Closes the name edit screen when the back view is clicked.
 */
public final class NameEditBackClickListener implements View.OnClickListener {
    public final NameEditActivity activity;
    public final long intervalMillis;

    public final View view;

    public NameEditBackClickListener(long intervalMillis, View view, NameEditActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // A click is accepted only if more than intervalMillis has passed since the last one
        // recorded by AppExtendKt. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.activity.finish();
        }
    }
}
