/*
 * Holds named int constants, one per drawable name, in a class that is never instantiated. Every
 * field is static final with a literal value, so the compiler copies the number into each class
 * that reads it. After a value changes here, every class that uses it must be recompiled, or it
 * keeps the old number. The values are all distinct and rise in the same order as the names sort,
 * but they are not contiguous.
 */
package app.api;

public final class DrawableResources {
    /**
     * Private, so callers reach the values only through the static fields.
     */
    private DrawableResources() {
    }

    /**
     * This is the lowest value in the class. The next field jumps from 2131558400 to 2131558418, a
     * gap of 18, so neighbouring names do not imply neighbouring numbers.
     */
    public static final int back_black = 2131558400;

    public static final int home_logo = 2131558418;

    public static final int ic_launcher = 2131558419;

    public static final int ic_launcher_round = 2131558420;

    public static final int icon_back = 2131558421;

    public static final int icon_back_white = 2131558422;

    /**
     * icon_back_white is 2131558422 and this is 2131558426, a gap of 4, so adding an offset to one
     * constant does not reliably give another.
     */
    public static final int icon_delete_keyboard = 2131558426;

    public static final int icon_location_per = 2131558429;

    public static final int icon_place = 2131558435;

    public static final int icon_right = 2131558437;

    /**
     * The _e and _s variants sit one apart, at 2131558439 and 2131558440. Because every value is
     * distinct, both can be case labels in one switch; duplicate labels would not compile.
     */
    public static final int icon_seekbar_thumb_e = 2131558439;

    public static final int icon_seekbar_thumb_s = 2131558440;

    public static final int icon_web_cha = 2131558444;

    /**
     * From this field through share_web_link_copy the values have no gaps. They run from
     * 2131558446 to 2131558508, which is 63 names, each one more than the one before.
     */
    public static final int img_keyboard_normal = 2131558446;

    public static final int img_keyboard_pressed = 2131558447;

    public static final int login_icon_clear = 2131558448;

    public static final int login_icon_code = 2131558449;

    public static final int login_icon_dg_selected = 2131558450;

    public static final int login_icon_dg_unselected = 2131558451;

    public static final int login_icon_logo = 2131558452;

    public static final int login_icon_phone = 2131558453;

    public static final int login_icon_phone2 = 2131558454;

    public static final int login_icon_psd = 2131558455;

    public static final int login_icon_psd_biyan = 2131558456;

    public static final int login_icon_psd_new = 2131558457;

    public static final int login_icon_psd_zhengyan = 2131558458;

    public static final int login_icon_shouji = 2131558459;

    public static final int login_icon_zhanghao = 2131558460;

    public static final int mine_bg_my_level = 2131558461;

    public static final int mine_bg_my_score = 2131558462;

    public static final int mine_bg_task = 2131558463;

    public static final int mine_bg_task_title = 2131558464;

    public static final int mine_bg_version_update = 2131558465;

    public static final int mine_icon_bg_head = 2131558466;

    public static final int mine_icon_bg_my_grade = 2131558467;

    public static final int mine_icon_bg_my_score = 2131558468;

    public static final int mine_icon_bg_task = 2131558469;

    public static final int mine_icon_checked_n = 2131558470;

    public static final int mine_icon_checked_s = 2131558471;

    public static final int mine_icon_dianzan = 2131558472;

    public static final int mine_icon_dz_n = 2131558473;

    public static final int mine_icon_dz_s = 2131558474;

    public static final int mine_icon_go_right = 2131558475;

    public static final int mine_icon_lishi = 2131558476;

    public static final int mine_icon_logo = 2131558477;

    public static final int mine_icon_pinglun = 2131558478;

    public static final int mine_icon_pl = 2131558479;

    public static final int mine_icon_score_details_empty = 2131558480;

    public static final int mine_icon_set = 2131558481;

    public static final int mine_icon_share = 2131558482;

    public static final int mine_icon_shc_n = 2131558483;

    public static final int mine_icon_shc_s = 2131558484;

    public static final int mine_icon_shoucang = 2131558485;

    public static final int mine_icon_task = 2131558486;

    public static final int mine_icon_task_dz = 2131558487;

    public static final int mine_icon_task_gold = 2131558488;

    public static final int mine_icon_task_llwz = 2131558489;

    public static final int mine_icon_task_pl = 2131558490;

    public static final int mine_icon_task_right_back = 2131558491;

    public static final int mine_icon_task_scdl = 2131558492;

    public static final int mine_icon_task_scsctx = 2131558493;

    public static final int mine_icon_task_sign = 2131558494;

    public static final int mine_icon_task_wszl = 2131558495;

    public static final int mine_image_login = 2131558496;

    public static final int mine_image_no_login = 2131558497;

    public static final int mine_line_score_details = 2131558498;

    public static final int mine_xieyi = 2131558499;

    public static final int mine_yinsi = 2131558500;

    public static final int qrcode_default_grid_scan_line = 2131558501;

    public static final int qrcode_default_scan_line = 2131558502;

    public static final int sdb_logo = 2131558503;

    public static final int share_icon_qq_zone = 2131558504;

    public static final int share_icon_qq_zwb = 2131558505;

    public static final int share_icon_wechat = 2131558506;

    public static final int share_logo = 2131558507;

    /**
     * This is the highest value in the class, 2131558508.
     */
    public static final int share_web_link_copy = 2131558508;
}
