/*
 * Routes one observer callback to one of six handlers chosen by kind. Each handler casts owner and
 * the emitted value to the types its branch expects, so kind must match the owner's class or
 * onChanged throws ClassCastException. Kind 0 appends city strings to a city list and then asks
 * for city data. Kind 1 stores a login token and closes the login screens. Kinds 2 and 3 save an
 * edited biography or nickname into the user session and broadcast a profile refresh. Kind 4 and
 * every other kind report a load error.
 */
package app.home.tab;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.LoginData;
import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_mine.ui.set.BiographyEditActivity;
import com.hrm.module_mine.ui.set.NameEditActivity;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import i7.BaseFragment;
import app.login.onekey.AliLoginManager;
import utils.ActivityStack;
import utils.SpUtil;
import kotlin.jvm.internal.Intrinsics;
import login.user.UserSession;

/**
 * Shared observer; {@code kind} selects which owner and which result it handles.
 */
public final class ChangeDispatchObserver implements Observer {
    public final int kind;

    public final Object owner;

    public ChangeDispatchObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CityChoiceFragment cityChoiceFragment = (CityChoiceFragment) owner;
                List<String> it = (List<String>) value;
                Intrinsics.checkNotNullParameter(cityChoiceFragment, "this$0");
                // A null list adds nothing, but the city data request below still runs.
                if (it != null) {
                    for (int index = 0; index < it.size(); index++) {
                        List<Object> allData = cityChoiceFragment.getAllData();
                        String city = it.get(index);
                        // Each city string fills both text fields of the model, with the flag
                        // false. For example, a list of two names appends two entries to the end
                        // of getAllData, after whatever is already there.
                        allData.add(new CityChoiceFragment.HotStringModel(city, city, false));
                    }
                }
                cityChoiceFragment.getMViewModel().getCityData();
                return;
            }
            case 1: {
                LoginActivity loginActivity = (LoginActivity) owner;
                CommonUiBean it = (CommonUiBean) value;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.dismissLoading();
                // A non-null data payload counts as a successful login. Otherwise errorMsg is
                // shown, and it must be non-null because the check below throws on null.
                if (it.data != null) {
                    SpUtil.putSP(loginActivity, "token", ((LoginData) it.data).getToken());
                    // Removes the code-entry screen from the activity stack and closes the one-key
                    // login page before this activity finishes, so neither login step remains
                    // behind it.
                    ActivityStack.removeActivity(ActivityStack.getActivity(LoginCodeActivity.class));
                    AliLoginManager.Companion.getINSTANCE().quitLoginPage();
                    loginActivity.finish();
                } else {
                    String string = it.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(string, "it.errorMsg");
                    loginActivity.showToast(string);
                }
                return;
            }
            case 2: {
                BiographyEditActivity biographyEditActivity = (BiographyEditActivity) owner;
                CommonUiBean it = (CommonUiBean) value;
                Intrinsics.checkNotNullParameter(biographyEditActivity, "this$0");
                // Unboxing a null data throws NullPointerException, so this branch needs data to
                // hold a Boolean on both success and failure.
                boolean isSuc = (boolean) it.data;
                if (isSuc == true) {
                    UserSession.Companion.getInstance().userBean().setBiography(biographyEditActivity.biography);
                    // The session is updated before true is posted on mine_update, so any observer
                    // of that key that reads the session sees the new biography.
                    LiveEventBus.get("mine_update", boolean.class).post(true);
                    biographyEditActivity.finish();
                } else {
                    String string = it.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(string, "it.errorMsg");
                    biographyEditActivity.showViewToast(string);
                }
                return;
            }
            case 3: {
                NameEditActivity nameEditActivity = (NameEditActivity) owner;
                CommonUiBean it = (CommonUiBean) value;
                Intrinsics.checkNotNullParameter(nameEditActivity, "this$0");
                boolean isSuc = (boolean) it.data;
                if (isSuc == true) {
                    // Same flow as kind 2, applied to the nickname field.
                    UserSession.Companion.getInstance().userBean().setNickName(nameEditActivity.name);
                    LiveEventBus.get("mine_update", boolean.class).post(true);
                    nameEditActivity.finish();
                } else {
                    String string = it.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(string, "it.errorMsg");
                    nameEditActivity.showViewToast(string);
                }
                return;
            }
            case 4: {
                BaseVMActivity baseVMActivity = (BaseVMActivity) owner;
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(baseVMActivity, "this$0");
                // The Throwable is not used; only the owner's error state is shown.
                baseVMActivity.getDataError();
                return;
            }
            // Any kind above 4 or below 0 lands here and needs owner to be a BaseFragment. The
            // loading indicator is dismissed before the error state is shown.
            default: {
                BaseFragment baseFragment = (BaseFragment) owner;
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.dismissLoading();
                baseFragment.getDataError();
                return;
            }
        }
    }
}
