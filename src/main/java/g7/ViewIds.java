/*
 * Re-exports the support module's custom toast text view id under a short name.
 */
package g7;

/** View ids of the support module, as the toast code names them. */
public final class ViewIds {
    public static final int tv_toast_custom = support.R.id.tv_toast_custom;
}
