// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), published on JitPack only, not on
// Maven Central.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Gives a CommonNavigator its titles (views that implement IPagerTitleView) and its indicator. */
public abstract class CommonNavigatorAdapter {
    /**
     * This adapter has no notifyDataSetChanged, unlike MagicIndicator's. To rebuild, call the
     * navigator's instead.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
