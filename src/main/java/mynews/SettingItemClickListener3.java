package mynews;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hrm.module_support.util.AppExtendKt;

/**
 * Forwards a click on item 3 to the MineFragment click handler. Each numbered listener passes its
 * own index.
 */
public final class SettingItemClickListener3 implements View.OnClickListener {
    public final long interval;
    public final View clickedView;
    public final MineFragment fragment;

    public SettingItemClickListener3(long interval, View view, MineFragment mineFragment) {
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
            // clickedView must be a LinearLayoutCompat or this cast throws.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.clickedView;
            MineFragment.clickEvent(this.fragment, 3);
        }
    }
}
