/*
 * Gathers image resource ids into one class of named int constants, so other code can use a name
 * instead of writing the number out; the private constructor leaves nothing to instantiate. Each
 * field is a static final int with a literal initializer, so Java inlines the value into every
 * class that reads it. A change here reaches those callers only once they are recompiled.
 */
package app.home;

/**
 * 此处存放图片所有资源文件的引用
 */
public final class DrawableRes {
    //公用图标
    //返回键
    public static final int back_black = 2131558400;
    /**
     * Each value is a hard-coded literal rather than a reference to a generated table, so it does
     * not follow changes to the resource set and has to be edited by hand to stay correct.
     */
    public static final int icon_back = 2131558421;
    public static final int icon_back_white = 2131558422;
    //返回键右
    public static final int home_icon_comment_right_black = 2131558402;
    public static final int icon_right = 2131558437;

    public static final int icon_search = 2131558438;
    //垃圾箱
    public static final int icon_garbige = 2131558427;

    /**
     * No two constants in this class share a value; giving a new constant an existing value would
     * make two names point at the same image.
     */
    public static final int login_icon_logo = 2131558452;

    public static final int ic_launcher = 2131558419;

    public static final int login_icon_clear = 2131558448;

    //退出
    public static final int icon_close = 2131558425;


    //首页
    public static final int home_image_no_login = 2131558417;
    public static final int home_image_login = 2131558416;

    public static final int ic_launcher_round = 2131558420;

    public static final int home_icon_search = 2131558411;

    public static final int home_icon_dian = 2131558404;
    public static final int icon_more_tab = 2131558430;

    public static final int home_logo = 2131558418;
    public static final int login_icon_phone = 2131558453;

    public static final int icon_place = 2131558435;
    public static final int icon_location_per = 2131558429;

    public static final int icon_delete_keyboard = 2131558426;
    public static final int login_icon_code = 2131558449;

    //悬浮键盘动画
    public static final int img_keyboard_normal = 2131558446;
    public static final int img_keyboard_pressed = 2131558447;
    //更换城市
    public static final int icon_city_change = 2131558423;
    //城市热门
    public static final int icon_city_top = 2131558424;
    //新闻搜索
    public static final int home_icon_search2 = 2131558412;
    //删除所有历史记录
    public static final int home_icon_clear = 2131558401;
    //删除 一个 历史记录
    public static final int home_icon_del = 2131558403;
    //新闻详情 底部
    public static final int home_icon_fenxiang = 2131558408;
    public static final int home_icon_pl = 2131558410;
    public static final int home_icon_dianzan_n = 2131558405;
    public static final int home_icon_dianzan_s = 2131558406;
    public static final int home_icon_shouchang_n = 2131558413;
    public static final int home_icon_shouchang_s = 2131558414;
    //开关眼睛
    public static final int login_icon_psd_zhengyan = 2131558458;
    public static final int login_icon_psd_biyan = 2131558456;
    //选中
    public static final int login_icon_dg_selected = 2131558450;
    public static final int login_icon_dg_unselected = 2131558451;

    /**
     * Declaration order follows the grouping comments, not the numeric order of the values: these
     * two are higher than every constant except the share group, and they sit apart from their
     * neighbours here.
     */
    public static final int qrcode_default_grid_scan_line = 2131558501;
    public static final int qrcode_default_scan_line = 2131558502;


    //登录
    public static final int login_icon_phone2 = 2131558454;
    public static final int login_icon_psd_new = 2131558457;
    public static final int login_icon_shouji = 2131558459;
    public static final int login_icon_zhanghao = 2131558460;
    public static final int login_icon_psd = 2131558455;

    //新闻详情 回复评论
    public static final int home_icon_pinglun = 2131558409;

    // 分享icon
    public static final int share_icon_wechat = 2131558506;
    public static final int share_icon_qq_zone = 2131558504;
    public static final int share_icon_qq_zwb = 2131558505;
    public static final int share_logo = 2131558507;
    public static final int share_web_link_copy = 2131558508;

    /**新闻*/
    //向上

    public static final int home_icon_up = 2131558415;
    //向下
    public static final int home_icon_down = 2131558407;

    public static final int icon_privacy = 2131558436;
    public static final int icon_seekbar_thumb_e = 2131558439;
    public static final int icon_seekbar_thumb_s = 2131558440;
    //版本更新
    public static final int icon_update = 2131558441;
    public static final int icon_update_btn = 2131558442;
    public static final int icon_update_close = 2131558443;
    public static final int icon_web_cha = 2131558444;

    //私有化
    private DrawableRes() {

    }
}
