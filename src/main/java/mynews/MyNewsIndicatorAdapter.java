/*
 * Builds the tab strip for MyNewsActivity, with one title per entry in MyNewsViewModel's static
 * title list and an orange underline of fixed width. Each title's click moves the activity's
 * ViewPager to that tab, gated by the same app-wide last-click timestamp used by other listeners.
 */
package mynews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.MyNewsActivity;
import com.hrm.module_mine.viewModel.MyNewsViewModel;
import mine.databinding.MineNewsMyBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.hrm.module_support.util.AppExtendKt;

public final class MyNewsIndicatorAdapter extends CommonNavigatorAdapter {
    public final MyNewsActivity activity;

    public MyNewsIndicatorAdapter(MyNewsActivity myNewsActivity) {
        super();
        this.activity = myNewsActivity;
    }

    @Override
    public int getCount() {
        // The count comes from the same list that getTitleView indexes, so every index passed
        // there has a title.
        return MyNewsViewModel.Companion.getTitles().size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The context argument is not used; views are built with the activity.
        LinePagerIndicator indicator = new LinePagerIndicator(this.activity);
        indicator.setLineHeight(AppExtendKt.dp2px(this.activity, 2));
        indicator.setLineWidth(AppExtendKt.dp2px(this.activity, 28));
        // MODE_EXACTLY draws the line at the set 28dp width instead of matching the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(AppExtendKt.dp2px(this.activity, 2));
        indicator.setColors(Integer.valueOf(Color.parseColor("#FF8D26")));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(this.activity);
        // The text colour shifts between the normal and selected colours as pages scroll.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
        colorTransitionPagerTitleView.setText(MyNewsViewModel.Companion.getTitles().get(index));
        colorTransitionPagerTitleView.setTextSize(15.0f);
        // The index is stored per title, so each click selects its own page.
        colorTransitionPagerTitleView.setOnClickListener(new TitleClickListener(300L, colorTransitionPagerTitleView, this.activity, index));
        return colorTransitionPagerTitleView;
    }

    public static final class TitleClickListener implements View.OnClickListener {
        public final long triggerTime;
        public final View view;
        public final MyNewsActivity activity;
        public final int index;

        public TitleClickListener(long triggerTime, View view, MyNewsActivity myNewsActivity, int index) {
            this.triggerTime = triggerTime;
            this.view = view;
            this.activity = myNewsActivity;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Because the timestamp is shared, a tap on any other throttled view within the last
            // 300 ms also blocks this one, unless the view is Checkable.
            if (currentTime - AppExtendKt.getLastClickTime() > this.triggerTime || (this.view instanceof Checkable)) {
                AppExtendKt.setLastClickTime(currentTime);
                ((MineNewsMyBinding) this.activity.getBinding()).viewPager.setCurrentItem(this.index);
            }
        }
    }
}
