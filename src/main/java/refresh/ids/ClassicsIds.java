/*
 * Integer resource IDs for the classic footer's arrow, progress and title views; the private
 * constructor prevents instances.
 */
package refresh.ids;

/**
 * <pre>
 * @说明 经典尾部控件 ID
 * </pre>
 */
public final class ClassicsIds {
    private ClassicsIds() {}

    public static final int srl_classics_arrow =
            2131231375;
    public static final int srl_classics_progress =
            2131231376;
    public static final int srl_classics_title =
            2131231377;
}
