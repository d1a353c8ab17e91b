package refresh.ids;

/**
 * <pre>
 * @说明 经典尾部布局 ID
 * </pre>
 */
public final class ClassicsFooterIds {
    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private ClassicsFooterIds() {}

    public static final int srl_classics_footer =
            2131427525;
}
