/*
 * Click handler that closes the social result dialog without telling its listener. The tap must
 * pass the shared AppExtendKt time gate. With intervalMillis 500, a tap 500 ms after the last
 * accepted click is ignored, while a tap on a Checkable stored view always passes.
 */
package b8;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.dialog.SocialCalculatorResultDialog;

/**
 * Closes the social result dialog.
 */
public final class SocialCancelClickListener implements View.OnClickListener {
    public final int intervalMillis;
    public final View view;
    public final SocialCalculatorResultDialog dialog;

    public SocialCancelClickListener(int intervalMillis, View view, SocialCalculatorResultDialog dialog) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            this.dialog.dismiss();
        }
    }
}
