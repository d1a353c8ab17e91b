/*
 * Re-exports one mine string id; the private constructor prevents instances.
 */
package app.api;

/**
 * Ids of the mine module's strings, as the code names them.
 */
public final class StringRes {
    public static final int mine_phone_edit_resend = mine.R.string.mine_phone_edit_resend;

    private StringRes() {
    }
}
