/*
 * Forwards ViewPager page events to the activity's indicator and keeps the activity's current tab
 * state in step with the page.
 */
package mynews;

import androidx.viewpager.widget.ViewPager;

import com.hrm.module_mine.ui.MyNewsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import mine.databinding.MineNewsMyBinding;

public final class MyNewsPageListener implements ViewPager.OnPageChangeListener {
    public final MyNewsActivity activity;

    public MyNewsPageListener(MyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ((MineNewsMyBinding) this.activity.getBinding()).magicIndicator.onPageScrollStateChanged(state);
        // Every scroll state change, idle included, leaves edit mode, resets the delete label to 0
        // and posts true on mine_hide.
        this.activity.updateEditMode(false);
        this.activity.changeDelText(0);
        LiveEventBus.get("mine_hide", Boolean.TYPE).post(Boolean.TRUE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((MineNewsMyBinding) this.activity.getBinding()).magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // currentIndex and currentFragment are updated before the indicator; fragments must hold
        // an entry for every page position, or get throws.
        this.activity.currentIndex = position;
        this.activity.currentFragment = this.activity.fragments.get(position);
        ((MineNewsMyBinding) this.activity.getBinding()).magicIndicator.onPageSelected(position);
    }
}
