/*
 * Re-exports four layout ids from the login module's R as static constants with the same names, so
 * callers can refer to them through this class. The private constructor keeps it from being
 * instantiated.
 */
package app.login.onekey;

import com.hrm.module_login.R;

/**
 * The login module's layouts under the names the screens and bindings use.
 */
public final class LoginLayoutIds {
    public static final int login_activity_forgot_psd = R.layout.login_activity_forgot_psd;
    public static final int login_activity_login_code = R.layout.login_activity_login_code;
    public static final int login_activity_login_psd = R.layout.login_activity_login_psd;
    public static final int login_layout_title = R.layout.login_layout_title;

    private LoginLayoutIds() {
    }
}
