/*
 * Re-exports ten string resource ids from the login module's R as static constants with unchanged
 * names. They cover phone, password, code and seek bar messages, plus the reset success text. The
 * values are ids to pass to resource lookups, not the text itself. The private constructor
 * prevents instances.
 */
package app.login.onekey;

import com.hrm.module_login.R;

/**
 * The login module's messages (values/login_strings.xml) under the names the screens use.
 */
public final class StringRes {
    public static final int phone_error = R.string.phone_error;
    public static final int psd_error = R.string.psd_error;
    public static final int psd_error2 = R.string.psd_error2;
    public static final int code_error = R.string.code_error;
    public static final int psd_new_error = R.string.psd_new_error;
    public static final int reset_pwd_success = R.string.reset_pwd_success;
    public static final int seekbar_tip = R.string.seekbar_tip;
    public static final int seekbar_error1 = R.string.seekbar_error1;
    public static final int seekbar_error2 = R.string.seekbar_error2;
    public static final int get_code_error = R.string.get_code_error;

    private StringRes() {
    }
}
