/*
 * Acts on the Boolean log-off answer that LogOffSubmitClickListener subscribes it to, keyed to the
 * activity as lifecycle owner.
 */
package mineset;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.set.LogOffUserActivity;
import com.hrm.module_support.bean.CommonUiBean;

import login.user.UserSession;
import utils.SpUtil;

/**
 * The log-off answer of LogOffUserActivity. On true the stored token is removed, the session is
 * logged out and the screen is closed, as after a logout. Otherwise errorMsg is toasted and the
 * screen stays.
 */
public final class LogOffObserver implements Observer<CommonUiBean<Boolean>> {
    public final LogOffUserActivity activity;

    public LogOffObserver(LogOffUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CommonUiBean<Boolean> bean) {
        if (bean.data) {
            // In the success branch the token is removed and the session logged out before the
            // toast and finish, so the screen closes only after local sign-out has run.
            SpUtil.removeSP(this.activity, "token");
            UserSession.Companion.getInstance().loginOut(true);
            this.activity.showToast(bean.errorMsg);
            this.activity.finish();
            return;
        }
        // A refused answer without a message leaves the screen as it is, with no feedback.
        if (bean.errorMsg != null) {
            this.activity.showToast(bean.errorMsg);
        }
    }
}
