/*
 * Mirrors focus onto the selected state of a frame in LoginCodeActivity. Type 0 drives flPhone and
 * any other type drives flCode, so one class serves both input fields.
 */
package app.login.listener;

import android.view.View;

import com.hrm.module_login.ui.LoginCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FocusHighlightListener implements View.OnFocusChangeListener{

    public final LoginCodeActivity activity;
    public final int type;

    public FocusHighlightListener(LoginCodeActivity loginCodeActivity,int type) {
        this.type=type;
        this.activity = loginCodeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type){
            default:
                // The Intrinsics check fails fast if activity is null, before the binding is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().flCode.setSelected(hasFocus);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().flPhone.setSelected(hasFocus);
                break;
        }
    }
}
