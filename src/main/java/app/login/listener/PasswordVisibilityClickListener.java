/*
 * Flips LoginActivity's passwordVisible flag on each accepted click and switches edPsd between
 * plain and masked display to match. Clicks are gated by the shared last-click time.
 */
package app.login.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Checkable;

import com.hrm.module_login.ui.LoginActivity;
import textutil.EditTextHelper;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Toggles whether the password is shown as plain text.
 */
public final class PasswordVisibilityClickListener implements View.OnClickListener {

    public final long interval;
    public final View view;
    public final LoginActivity activity;

    public PasswordVisibilityClickListener(long interval, View view, LoginActivity loginActivity) {
        this.interval = interval;
        this.view = view;
        this.activity = loginActivity;
    }
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle repeated clicks; checkable views are never throttled.
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // ivPasswordVisibility's selected state mirrors passwordVisible.
            activity.passwordVisible = !activity.passwordVisible;
            activity.getBinding().ivPasswordVisibility.setSelected(activity.passwordVisible);
            if (activity.passwordVisible) {
                // Only the text's length is used, to place the caret.
                String text = EditTextHelper.textOf(activity.getBinding().edPsd,"binding.edPsd.text");
                activity.getBinding().edPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Setting the selection to the length puts the caret after the last character once
                // the text is shown; for abc it lands at 3.
                activity.getBinding().edPsd.setSelection(text.length());
                return;
            }
            // Reached when the new flag is false; the text is masked again and the caret is not
            // moved here.
            activity.getBinding().edPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
