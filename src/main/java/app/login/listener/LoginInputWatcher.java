/*
 * Calls LoginCodeActivity.initLoginBtn on each text change of the field it watches, so the login
 * button follows the current input; the other two callbacks are empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.hrm.module_login.ui.LoginCodeActivity;

public final class LoginInputWatcher implements TextWatcher {
	public final LoginCodeActivity activity;

	public LoginInputWatcher(LoginCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// onTextChanged runs after the edit is applied, so initLoginBtn reads the new text.
		LoginCodeActivity.initLoginBtn(activity);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
