/*
 * Closes the given BaseDialog on click, but only when the click clears the time-based debounce
 * that these listeners read and write through AppExtendKt.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.view.dialog.BaseDialog;

import com.hrm.module_support.util.AppExtendKt;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final long intervalMillis;

    public final View view;

    public DialogDismissClickListener(long intervalMillis, View view, BaseDialog dialog) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        // Any Checkable view passes regardless of timing. Otherwise the gap since the recorded
        // click must exceed intervalMillis, and only an accepted click updates the recorded time.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.dialog.dismiss();
        }
    }
}
