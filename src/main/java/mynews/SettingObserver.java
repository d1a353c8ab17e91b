/*
 * LiveData observer for SettingActivity; the which code chosen at construction decides how the
 * value is read. Code 0 takes an update check result, keeps it on the activity and shows or hides
 * the version badge. Any other code takes a logout result. On true it clears the stored token and
 * the session and closes the screen; on false it shows the error text.
 */
package mynews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.UpdateBean;

import kotlin.jvm.internal.Intrinsics;
import login.user.UserSession;
import utils.SpUtil;

public final class SettingObserver implements Observer {
    public final int which;
    public final SettingActivity activity;

    public SettingObserver(SettingActivity settingActivity, int which) {
        this.which = which;
        this.activity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 is a distinct case; every other code goes to the logout branch.
        switch (this.which) {
            case 0:
                UpdateBean bean = (UpdateBean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (bean != null) {
                    // Stored whether or not an update exists; VersionInfoClickListener later reads
                    // this field.
                    activity.updateInfo = bean;
                    if (bean.isUpdate()) {
                        activity.getBinding().versionInfoIcon.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        activity.getBinding().versionInfoIcon.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // A null result leaves the earlier updateInfo and the badge as they were.
                    return;
                }
            default:
                // The value must be non-null here; a null commonUiBean fails on the field read
                // below.
                CommonUiBean commonUiBean = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object data = commonUiBean.data;
                // data must be non-null and a Boolean. A null value throws here, and another type
                // fails the cast below.
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                if (((Boolean) data).booleanValue()) {
                    // The token is removed before the session logout and before the activity
                    // closes.
                    SpUtil.removeSP(activity, "token");
                    UserSession.Companion.getInstance().loginOut(true);
                    activity.finish();
                    return;
                }
                String errorMsg = commonUiBean.errorMsg;
                // On failure, errorMsg must be non-null, or this check throws before any toast
                // appears.
                Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                activity.showToast(errorMsg);
                return;
        }
    }
}
