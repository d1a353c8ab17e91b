/*
 * Watches LoginActivity's password field. Each change re-runs LoginActivity.initLoginBtn and shows
 * the visibility toggle only while the text holds a non-whitespace character; the before and after
 * callbacks do nothing.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hrm.module_login.ui.LoginActivity;
import kotlin.text.StringsKt;

public final class PasswordInputTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PasswordInputTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before the toggle update on every change, including deletions that empty the field.
        LoginActivity.initLoginBtn(activity);
        // A null or whitespace-only password hides the ivPasswordVisibility toggle, so the toggle appears only
        // once there is visible input.
        if(s == null || StringsKt.isBlank(s)){
            activity.getBinding().ivPasswordVisibility.setVisibility(View.GONE);
        }else{
            activity.getBinding().ivPasswordVisibility.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
