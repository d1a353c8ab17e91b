/*
 * Debounced submit button of the log-off screen. A passing click first makes sure a LogOffObserver
 * is subscribed to the view model's log-off result, then starts appLogOff. Its answer reaches that
 * observer. Because the subscription is keyed to the activity, it lasts as long as the screen.
 */
package mineset;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.LogOffUserActivity;
import com.hrm.module_mine.viewModel.SettingViewModel;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Submits the log-off of LogOffUserActivity when clicked. The debounce uses the same shared ClickGuard timestamp as the other guarded
 * listeners.
 */
public final class LogOffSubmitClickListener implements View.OnClickListener {
    public final LogOffUserActivity activity;
    public final long interval;
    public final View view;

    public LogOffSubmitClickListener(long interval, View view, LogOffUserActivity activity) {
        this.interval = interval;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // For example, with a 500 ms interval, a second tap 300 ms after the first is ignored and
        // sends no second request.
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            SettingViewModel viewModel = this.activity.getMViewModel();
            // The screen observes the answer from its first submit on.
            if (!viewModel.getLogOffBoolean().hasObservers()) {
                // The hasObservers check stops repeated submits from adding a second observer,
                // which would handle each answer twice.
                viewModel.getLogOffBoolean().observe(this.activity, new LogOffObserver(this.activity));
            }
            // Called on every click that passes the debounce; this listener does not track a
            // request that is still in flight.
            viewModel.appLogOff();
        }
    }
}
