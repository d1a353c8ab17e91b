/*
 * Debounced close button of the social insurance result. An accepted tap records its time in the
 * clock that AppExtendKt shares with the other debounced listeners, then finishes the activity.
 */
package toolui;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.SocialCalculatorResultActivity;

/**
 * Closes the social insurance result.
 */
public final class SocialResultBackClickListener implements View.OnClickListener {
    public final SocialCalculatorResultActivity activity;
    public final long intervalMillis;

    public final View view;

    public SocialResultBackClickListener(long intervalMillis, View view, SocialCalculatorResultActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: with interval 500 and the last accepted tap at 1000, a tap at 1500 is ignored
        // and a tap at 1501 closes the screen.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.activity.finish();
        }
    }
}
