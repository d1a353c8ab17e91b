/*
 * Copies the focus of each forgot-password input onto the selected state of the layout around it.
 * There is one instance per field, and the index chosen at construction picks which layout it
 * drives.
 */
package app.login.listener;

import android.view.View;

import com.hrm.module_login.ui.ForgotPsdActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPsdFocusListener implements View.OnFocusChangeListener {
	public final int index;
	public final ForgotPsdActivity activity;

	public ForgotPsdFocusListener(ForgotPsdActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Index 0 is the phone field, 1 the code and 2 the password. Every other value, negatives
		// included, falls through to the confirm layout.
		switch (index) {
			case 0:
				{
					// checkNotNullParameter throws if activity is null, before any binding is
					// touched.
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// The phone layout follows focus only when pageType is exactly "forgot"; on
					// any other page type it is left unchanged.
					if (Intrinsics.areEqual(activity.pageType, "forgot")) {
						activity.getBinding().phoneLayout.setSelected(hasFocus);
					}
				}
				break;
			case 1:
				{
					Intrinsics.checkNotNullParameter(activity, "this$0");
					activity.getBinding().codeLayout.setSelected(hasFocus);
				}
				break;
			case 2:
				{
					Intrinsics.checkNotNullParameter(activity, "this$0");
					activity.getBinding().passwordLayout.setSelected(hasFocus);
				}
				break;
			default:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getBinding().confirmLayout.setSelected(hasFocus);
			}
		}
	}
}
