package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.hrm.module_login.ui.ForgotPsdActivity;

/**
 * Re-evaluates the commit button on every text change. The before and after callbacks do nothing.
 */
public final class ForgotPsdInputWatcher implements TextWatcher {
	public final ForgotPsdActivity activity;

	public ForgotPsdInputWatcher(ForgotPsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ForgotPsdActivity.initCommitBtn(activity);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
