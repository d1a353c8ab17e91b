// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), published on JitPack only, not on
// Maven Central.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of a CommonNavigator; implementations are Views. */
public interface IPagerTitleView {
    /**
     * onLeave and onEnter below default to doing nothing. MagicIndicator makes all four methods
     * abstract.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves away from this title; leavePercent runs from 0 to 1. */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /** The pager moves towards this title; enterPercent runs from 0 to 1. */
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
