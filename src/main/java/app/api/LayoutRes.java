/*
 * Gives the mine module's layout resources names outside the R class: each public static final int
 * copies the id of the same-named entry in res.R.layout. Screens, fragments and list rows can then
 * inflate through these constants, and one class holds every mine layout id they need. The class
 * has no methods or state beyond the constants.
 */
package app.api;

/**
 * Layout ids under the names the mine screens and bindings use: aliases of the aapt R ids.
 */
public final class LayoutRes {
    /**
     * Each value is read once, when LayoutRes is initialised, and always equals its res.R.layout
     * counterpart, so either name inflates the same file.
     */
    public static final int mine_item_layout_update = res.R.layout.mine_item_layout_update;
    public static final int mine_item_score_sign_view = res.R.layout.mine_item_score_sign_view;
    public static final int mine_layout_activity_account_security = res.R.layout.mine_layout_activity_account_security;
    public static final int mine_layout_activity_biography_edit = res.R.layout.mine_layout_activity_biography_edit;
    public static final int mine_layout_activity_edit_profile = res.R.layout.mine_layout_activity_edit_profile;
    public static final int mine_layout_activity_email_edit = res.R.layout.mine_layout_activity_email_edit;
    public static final int mine_layout_activity_my_grade = res.R.layout.mine_layout_activity_my_grade;
    public static final int mine_layout_activity_my_score = res.R.layout.mine_layout_activity_my_score;
    public static final int mine_layout_activity_name_edit = res.R.layout.mine_layout_activity_name_edit;
    public static final int mine_layout_activity_news_my = res.R.layout.mine_layout_activity_news_my;
    public static final int mine_layout_activity_phone_edit = res.R.layout.mine_layout_activity_phone_edit;
    public static final int mine_layout_activity_setting = res.R.layout.mine_layout_activity_setting;
    public static final int mine_layout_activity_task = res.R.layout.mine_layout_activity_task;
    public static final int mine_layout_activity_version_info = res.R.layout.mine_layout_activity_version_info;
    public static final int mine_layout_fragment_mine = res.R.layout.mine_layout_fragment_mine;
    public static final int mine_layout_fragment_my_news = res.R.layout.mine_layout_fragment_my_news;
    public static final int mine_layout_item_my_news_pl = res.R.layout.mine_layout_item_my_news_pl;
    public static final int mine_layout_item_my_shc_img = res.R.layout.mine_layout_item_my_shc_img;
    public static final int mine_layout_item_my_shc_no_img = res.R.layout.mine_layout_item_my_shc_no_img;
    public static final int mine_layout_item_score_level_details_view = res.R.layout.mine_layout_item_score_level_details_view;
    public static final int mine_layout_item_task_view = res.R.layout.mine_layout_item_task_view;
    /**
     * This is not the same resource as mine_item_score_sign_view above. The names differ by one
     * word but point at two separate layouts with two ids.
     */
    public static final int mine_layout_score_sign_view = res.R.layout.mine_layout_score_sign_view;
    /**
     * Likewise separate from mine_item_layout_update; passing one where the other is meant
     * inflates a different file.
     */
    public static final int mine_layout_version_update = res.R.layout.mine_layout_version_update;
}
