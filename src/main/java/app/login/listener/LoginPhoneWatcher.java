package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hrm.module_login.ui.LoginCodeActivity;
import kotlin.text.StringsKt;

/**
 * Phone field watcher on LoginCodeActivity. It refreshes the login button and the clear icon on
 * every edit.
 */
public final class LoginPhoneWatcher implements TextWatcher {
	public final LoginCodeActivity activity;

	public LoginPhoneWatcher(LoginCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on every change, including when the field is cleared to empty.
		LoginCodeActivity.initLoginBtn(activity);
		// Show the clear icon only while the phone field has text
		if (s != null && !StringsKt.isBlank(s)) {
			// A blank or whitespace-only field hides the icon without leaving space.
			activity.getBinding().clearPhone.setVisibility(View.VISIBLE);
		} else {
			activity.getBinding().clearPhone.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
