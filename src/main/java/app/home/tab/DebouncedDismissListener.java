/*
 * Dismisses its dialog on click, unless another debounced click happened within interval
 * milliseconds.
 */
package app.home.tab;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.view.dialog.BaseDialog;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Dismisses the dialog, ignoring repeated clicks within the interval.
 */
public final class DebouncedDismissListener implements View.OnClickListener {
    public final long interval;

    public final View view;

    public final BaseDialog dialog;

    public DebouncedDismissListener(long interval, View view, BaseDialog dialog) {
        this.interval = interval;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // The last-click time is shared with every other debounced listener, so a recent click on
        // any of them blocks this one, while Checkable views always pass. For example, with
        // interval 300, a click 200 ms after any debounced click is dropped.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            dialog.dismiss();
        }
    }
}
