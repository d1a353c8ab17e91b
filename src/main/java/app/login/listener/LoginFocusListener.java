/*
 * Copies the focus of the password-login inputs onto the selected state of their surrounding
 * layouts, with one instance per field.
 */
package app.login.listener;

import android.view.View;

import com.hrm.module_login.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusListener implements View.OnFocusChangeListener {
	public final int index;
	public final LoginActivity activity;

	public LoginFocusListener(LoginActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Index 0 drives the account layout; every other value, including negatives, drives the
		// password layout.
		switch (index) {
			case 0:
				{
					// Throws before touching the binding if activity is null.
					Intrinsics.checkNotNullParameter(activity, "this$0");
					activity.getBinding().accountLayout.setSelected(hasFocus);
				}
				break;
			default:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getBinding().passwordLayout.setSelected(hasFocus);
			}
		}
	}
}
