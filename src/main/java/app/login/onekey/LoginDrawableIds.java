/*
 * Exposes the login module's two phone mipmap ids as static constants with unchanged names; the
 * class has no instances.
 */
package app.login.onekey;

import com.hrm.module_login.R;

/**
 * The phone icons of the password page: editable phone (forgot) and locked phone (modify).
 */
public final class LoginDrawableIds {
    public static final int login_icon_phone = R.mipmap.login_icon_phone;
    public static final int login_icon_phone2 = R.mipmap.login_icon_phone2;

    private LoginDrawableIds() {
    }
}
