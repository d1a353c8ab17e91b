// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), published on JitPack only, not on
// Maven Central. A scrollable row of titles with an indicator laid over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private boolean adjustMode;
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** In adjust mode the titles share the whole width; otherwise they keep their width and scroll. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Builds the views at once. CommonNavigator builds them when attached to a MagicIndicator
        // and rebuilds them when its adapter signals a change.
        notifyDataSetChanged();
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            row.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
            titleViews.add(title);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(row, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            frame.addView((View) indicator, new LayoutParams(MATCH, MATCH));
            indicator.onPositionDataProvide(titleViews);
        }
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(adjustMode);
        scrollView.addView(frame, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        addView(scrollView, new LayoutParams(MATCH, MATCH));
        onPageSelected(current < count ? current : 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        // leftToRight is always true and the raw offset goes to both titles. CommonNavigator works
        // out the direction of the swipe.
        if (position >= 0 && position < count) {
            ((IPagerTitleView) titleViews.get(position)).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                ((IPagerTitleView) titleViews.get(position + 1)).onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        current = position;
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(position);
        if (!adjustMode && position >= 0 && position < count) {
            View title = titleViews.get(position);
            // Scrolls only when a page is selected. CommonNavigator also follows the pager while
            // it is being dragged.
            scrollView.post(() -> scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0));
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
