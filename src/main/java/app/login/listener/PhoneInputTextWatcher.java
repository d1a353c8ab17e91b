/*
 * Watches LoginActivity's phone field, re-running LoginActivity.initLoginBtn on each change and
 * showing clearPhone only when the text is non-blank.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hrm.module_login.ui.LoginActivity;
import kotlin.text.StringsKt;

public final class PhoneInputTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneInputTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity.initLoginBtn(activity);
        // isBlank treats both empty and whitespace-only text as blank, so typing just a space
        // keeps clearPhone hidden.
        if(s == null || StringsKt.isBlank(s)){
            activity.getBinding().clearPhone.setVisibility(View.GONE);
        }else{
            activity.getBinding().clearPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
