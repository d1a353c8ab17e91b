/*
 * Guards the sign action with the same global debounce as the other click listeners, reading the
 * sign state and listener from SignScoreView's public fields.
 */
package listeners;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.view.SignScoreView;

import com.hrm.module_support.util.AppExtendKt;

/**
 * The sign button of SignScoreView. A tap passes the score to sign for to the view's listener,
 * unless today is already signed or no listener is set.
 */
public final class SignClickListener implements View.OnClickListener {
    public final long interval;
    public final View view;
    public final SignScoreView signScoreView;

    public SignClickListener(long interval, View view, SignScoreView signScoreView) {
        this.interval = interval;
        this.view = view;
        this.signScoreView = signScoreView;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // A global value written by every listener of this kind, so a tap on one view can block a
        // tap on another.
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // Updated even when the tap is then ignored for being signed already.
            AppExtendKt.setLastClickTime(currentTime);
            // Both states are read at tap time, so later changes to the view take effect on the
            // next tap.
            if (!this.signScoreView.todaySigned && this.signScoreView.signClickListener != null) {
                this.signScoreView.signClickListener.onSignClick(this.signScoreView.clickScore);
            }
        }
    }
}
