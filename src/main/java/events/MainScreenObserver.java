/*
 * One Observer class whose kind, fixed at construction, selects one of three handlers, so a single
 * type serves several of the main screen's LiveData sources. Kinds 1 and 2 cast the value to
 * CommonUiBean and read its data, returning quietly when that data is null. Kind 0 ignores the
 * value. The token handler writes the "token" preference before requesting the user, and the user
 * handler reads it back. A successful check followed by a user load therefore pairs the stored
 * token with that user.
 */
package events;

import androidx.lifecycle.Observer;

import com.hrm.module_login.bean.ValidateTokenInfo;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.hrm.sdb.ui.MainActivity;

import login.user.LoginUserInfo;
import login.user.UserSession;
import utils.SpUtil;

/**
 * Observers of the main screen. Kind 0: the "home_tab" event shows the home page. Kind 1: the
 * token check; a valid token is replaced by the refreshed one and the user is loaded, an invalid
 * one logs out. Kind 2: the loaded user goes into the session, so the Mine page shows it.
 */
@SuppressWarnings("rawtypes")
public final class MainScreenObserver implements Observer {
    public final MainActivity activity;
    public final int kind;

    public MainScreenObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Always selects page 0, whatever index was posted.
                activity.getBinding().viewPager.setCurrentItem(0);
                break;
            case 1: {
                ValidateTokenInfo info = ((CommonUiBean<ValidateTokenInfo>) value).getData();
                if (info == null) {
                    return;
                }
                // A valid result with a null token takes the logout path, the same as an invalid
                // one.
                if (info.isValid() && info.getToken() != null) {
                    SpUtil.putSP(activity, "token", info.getToken());
                    activity.getMViewModel().appGetCurrentLoginUserInfo();
                } else {
                    activity.logout();
                }
                break;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                UserData user = ((CommonUiBean<UserData>) value).getData();
                if (user != null) {
                    LoginData loginData = new LoginData();
                    // Reads back the token stored by the kind 1 handler before the user request
                    // was made.
                    loginData.setToken(SpUtil.getSP(activity, "token"));
                    loginData.setUser(user);
                    UserSession.Companion.getInstance().setIUserInfoProvide(new LoginUserInfo(loginData, user.getPhoneNumber()), true);
                }
                break;
            }
        }
    }
}
