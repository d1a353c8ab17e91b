/*
 * Debounced cancel button of the exchange dialog that dismisses it without touching the remark or
 * sending anything.
 */
package mineview;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.view.ScoreExchangeDialog;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Closes the ScoreExchangeDialog when clicked. The debounce uses the same shared ClickGuard timestamp as the other guarded
 * listeners.
 */
public final class ExchangeCancelClickListener implements View.OnClickListener {
    public final ScoreExchangeDialog dialog;
    public final long interval;
    public final View view;

    public ExchangeCancelClickListener(long interval, View view, ScoreExchangeDialog dialog) {
        this.interval = interval;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // For example, with a 500 ms interval and the last guarded click at 10,000 ms, a tap at
        // 10,400 ms is ignored and one at 10,600 ms closes the dialog.
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // Written before dismiss, so the next guarded click is measured from this one.
            AppExtendKt.setLastClickTime(currentTime);
            this.dialog.dismiss();
        }
    }
}
