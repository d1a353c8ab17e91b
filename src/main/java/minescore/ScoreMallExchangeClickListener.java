/*
 * Debounced exchange button of the goods screen that opens the exchange dialog once the goods
 * detail has loaded.
 */
package minescore;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.score.ScoreMallDetailActivity;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the exchange dialog of ScoreMallDetailActivity when clicked. The debounce uses the same shared ClickGuard timestamp as the other guarded
 * listeners.
 */
public final class ScoreMallExchangeClickListener implements View.OnClickListener {
    public final ScoreMallDetailActivity activity;
    public final long interval;
    public final View view;

    public ScoreMallExchangeClickListener(long interval, View view, ScoreMallDetailActivity activity) {
        this.interval = interval;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // For example, with a 500 ms interval, two taps 200 ms apart open the dialog at most once,
        // because the second fails both tests.
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // The stamp is written even when goodsDetail is still null, so an early click still
            // starts a new interval during which a second tap is ignored.
            AppExtendKt.setLastClickTime(currentTime);
            // The dialog needs the loaded detail: before the detail response the click does nothing.
            if (this.activity.goodsDetail != null) {
                ScoreMallDetailActivity.showScoreExchangeDialog(this.activity);
            }
        }
    }
}
