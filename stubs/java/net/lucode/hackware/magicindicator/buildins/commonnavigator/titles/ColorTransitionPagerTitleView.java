// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), published on JitPack only, not on
// Maven Central. A title whose colour blends between normal and selected while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * Keeps SimplePagerTitleView's colour setting in onSelected and onDeselected. MagicIndicator's
 * version overrides both to do nothing.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(mNormalColor, mSelectedColor, enterPercent));
    }
}
