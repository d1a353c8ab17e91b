/*
 * Resets the social insurance calculator on tap by writing into the activity's binding and fields,
 * debounced through the last-click time that all these listeners share.
 */
package listener;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.SocialCalculatorActivity;

/**
 * Clears the bases and stops the housing fund; the city and the type stay. The screen is the
 * view's own context.
 */
public final class SocialResetClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;

    public SocialResetClickListener(long intervalMillis, View view) {
        this.intervalMillis = intervalMillis;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        // Taps within intervalMillis of the last accepted one are dropped; Checkable views always
        // pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // Throws ClassCastException if the context is any other object.
            SocialCalculatorActivity activity = (SocialCalculatorActivity) this.view.getContext();
            activity.getBinding().edSocialBase.setText("");
            activity.fundEnabled = false;
            // With a ratio chosen, updateSocialInfo takes over; otherwise the housing base is
            // emptied here.
            if (activity.houseRange != null) {
                activity.updateSocialInfo();
            } else {
                activity.getBinding().edHouseBase.setText("");
            }
        }
    }
}
