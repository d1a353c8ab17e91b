/*
 * Re-exports the support module's custom toast layout id under a short name.
 */
package g7;

/** Layout ids of the support module, as the toast code names them. */
public final class LayoutIds {
    public static final int support_layout_toast_custom = support.R.layout.support_layout_toast_custom;
}
