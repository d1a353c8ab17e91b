/*
 * Copies each home layout id from the app's R class into a same-named constant, so home code has
 * one place for feed, search, city choice, comment and update layouts. The values are set when the
 * class initialises and always equal their R counterparts. SearchResultAction reads some row
 * layouts, such as home_item_search_result_view, straight from R instead, so a layout can be
 * referenced either way.
 */
package app.home;

/** Layout ids of the home screens (the app's R ids under the names the code uses). */
public final class HomeLayouts {
    public static final int home_fragment_city_choice = com.hrm.sdb.R.layout.home_fragment_city_choice;
    public static final int home_fragment_search_city_result = com.hrm.sdb.R.layout.home_fragment_search_city_result;
    public static final int home_item_comment_reply = com.hrm.sdb.R.layout.home_item_comment_reply;
    public static final int home_item_home_city_top = com.hrm.sdb.R.layout.home_item_home_city_top;
    public static final int home_item_home_no_img = com.hrm.sdb.R.layout.home_item_home_no_img;
    public static final int home_item_home_single_big = com.hrm.sdb.R.layout.home_item_home_single_big;
    public static final int home_item_home_single_small = com.hrm.sdb.R.layout.home_item_home_single_small;
    public static final int home_item_home_three_img = com.hrm.sdb.R.layout.home_item_home_three_img;
    /**
     * Separate from home_layout_app_update below; the two update names map to different resources.
     */
    public static final int home_item_layout_update = com.hrm.sdb.R.layout.home_item_layout_update;
    public static final int home_item_letter_hover = com.hrm.sdb.R.layout.home_item_letter_hover;
    public static final int home_item_search_hot_view = com.hrm.sdb.R.layout.home_item_search_hot_view;
    public static final int home_item_search_ing_view = com.hrm.sdb.R.layout.home_item_search_ing_view;
    public static final int home_item_search_list = com.hrm.sdb.R.layout.home_item_search_list;
    /**
     * SearchResultAction picks this row for results whose imgUrl is not blank.
     */
    public static final int home_item_search_result_img_view = com.hrm.sdb.R.layout.home_item_search_result_img_view;
    /**
     * This is not the row that SearchResultAction adds on the last page; that one is
     * home_item_search_sim_view, taken from R.
     */
    public static final int home_item_search_sim_footer_view = com.hrm.sdb.R.layout.home_item_search_sim_footer_view;
    public static final int home_item_search_view = com.hrm.sdb.R.layout.home_item_search_view;
    public static final int home_item_view_vf = com.hrm.sdb.R.layout.home_item_view_vf;
    public static final int home_layout_all_tab_select = com.hrm.sdb.R.layout.home_layout_all_tab_select;
    public static final int home_layout_app_update = com.hrm.sdb.R.layout.home_layout_app_update;
    public static final int home_layout_city_title = com.hrm.sdb.R.layout.home_layout_city_title;
    /**
     * Distinct from home_layout_item_comment and home_item_comment_reply; the three comment names
     * refer to separate files with separate ids.
     */
    public static final int home_layout_comment_detail = com.hrm.sdb.R.layout.home_layout_comment_detail;
    public static final int home_layout_fragment_home = com.hrm.sdb.R.layout.home_layout_fragment_home;
    public static final int home_layout_item_comment = com.hrm.sdb.R.layout.home_layout_item_comment;
    public static final int home_layout_item_reply_dialog = com.hrm.sdb.R.layout.home_layout_item_reply_dialog;
}
