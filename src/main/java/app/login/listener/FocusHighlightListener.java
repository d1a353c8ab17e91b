package app.login.listener;

import android.view.View;

import com.hrm.module_login.ui.LoginCodeActivity;
import databinding.ActivityLoginCodeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the phone or code frame as selected while its input has focus, so the frame can be styled
 * from the selected state.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener{

    public final LoginCodeActivity activity;
    public final int type;

    public FocusHighlightListener(LoginCodeActivity loginCodeActivity,int type) {
        this.type=type;
        this.activity = loginCodeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Type 0 maps to the phone frame, and every other value maps to the code frame. The order
        // of the labels does not change matching.
        switch (type){
            default:
                LoginCodeActivity loginCodeActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginCodeActivity, "this$0");
                ((ActivityLoginCodeBinding) loginCodeActivity.getBinding()).flCode.setSelected(hasFocus);
                break;
            case 0:
                LoginCodeActivity loginCodeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(loginCodeActivity2, "this$0");
                ((ActivityLoginCodeBinding) loginCodeActivity2.getBinding()).flPhone.setSelected(hasFocus);
                break;
        }
    }
}
