/*
 * LiveData observer for the result of saving one switch. It does nothing on success. When an error
 * message is present, it flips the switch it was built with and shows the message.
 */
package homeobserver;

import androidx.lifecycle.Observer;

import com.ck.baseresoure.view.SwitchView;
import com.hrm.module_home.ui.MessageSettingActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.SdbResponse;

/**
 * Result of saving the settings: on failure the switch goes back and the message is shown.
 */
public final class SwitchStatusObserver implements Observer<CommonUiBean<SdbResponse<String>>> {
    public final SwitchView view;
    public final MessageSettingActivity activity;

    public SwitchStatusObserver(SwitchView view, MessageSettingActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onChanged(CommonUiBean<SdbResponse<String>> bean) {
        if (bean.getErrorMsg() != null) {
            // Flips the switch to the opposite of what it shows now. If the user has just turned
            // it on, for example, the failure turns it back off.
            view.setOpened(!view.isOpened());
            activity.showToast(bean.getErrorMsg());
        }
    }
}
