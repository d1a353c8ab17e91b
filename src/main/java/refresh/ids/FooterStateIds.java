/*
 * Integer resource IDs for the footer's status texts: pulling, release, loading, refreshing,
 * finish, failed and nothing. The private constructor prevents instances.
 */
package refresh.ids;

/**
 * <pre>
 * @说明 尾巴状态文字
 * </pre>
 */
public final class FooterStateIds {
    private FooterStateIds() {}

    public static final int srl_footer_failed = 2131689752;
    public static final int srl_footer_finish = 2131689753;
    public static final int srl_footer_loading = 2131689754;
    public static final int srl_footer_nothing = 2131689755;
    public static final int srl_footer_pulling = 2131689756;
    public static final int srl_footer_refreshing = 2131689757;
    public static final int srl_footer_release = 2131689758;
}
