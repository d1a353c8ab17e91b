/*
 * Copies view ids used by the home layouts from the app's R class into same-named constants, so
 * Java code can look up views such as the reply list and the city label without naming R.
 */
package app.home;

/** View ids of the home layouts (the app's R ids under the names the code uses). */
public final class HomeViewIds {
    public static final int item = com.hrm.sdb.R.id.item;
    /**
     * iv_item_clear and tvClear are different ids, although both names contain "clear".
     */
    public static final int iv_item_clear = com.hrm.sdb.R.id.iv_item_clear;
    public static final int ll_dz = com.hrm.sdb.R.id.ll_dz;
    public static final int reply_cl = com.hrm.sdb.R.id.reply_cl;
    public static final int reply_rlv = com.hrm.sdb.R.id.reply_rlv;
    public static final int tvCity = com.hrm.sdb.R.id.tvCity;
    public static final int tvClear = com.hrm.sdb.R.id.tvClear;
    public static final int tv_item_title = com.hrm.sdb.R.id.tv_item_title;
    public static final int tv_item_viewCount = com.hrm.sdb.R.id.tv_item_viewCount;
    public static final int tv_reply = com.hrm.sdb.R.id.tv_reply;
    public static final int tv_reply_content = com.hrm.sdb.R.id.tv_reply_content;
}
