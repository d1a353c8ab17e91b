/*
 * Re-exports one dialog style id from res.R as a constant.
 */
package mineres;

/**
 * Dialog styles: aliases of the aapt R ids.
 */
public final class DialogStyleIds {
    public static final int support_commonDialog_anim = res.R.style.support_commonDialog_anim;
}
