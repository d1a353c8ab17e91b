/*
 * Click handler in MineFragment that starts the settings activity from the fragment's context. It
 * is throttled through the last-click time in AppExtendKt, which is shared with the other
 * listeners here.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.SettingActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds. With interval 500 and a last click at 1000, a click at 1500 is
     * dropped and one at 1501 goes through.
     */
    public final long interval;
    public final View clickedView;
    /**
     * Holds the fragment rather than a context, so the context is read through getMContext at
     * click time.
     */
    public final MineFragment fragment;

    public SettingClickListener(long interval, View view, MineFragment mineFragment) {
        this.interval = interval;
        this.clickedView = view;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            SettingActivity.Companion.startSetting(this.fragment.getMContext());
        }
    }
}
