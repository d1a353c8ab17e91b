/*
 * Adapts a LoginData record to UserInfoProvider, taking the token from it and the profile fields
 * from its nested UserData. The text getters turn null or blank values into an empty string. The
 * setters write straight into that same UserData object, so later getter calls see the change.
 */
package login.user;

import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginUserInfo implements UserInfoProvider {
    public LoginData loginData;

    /**
     * Throws if either argument is null, via Kotlin's parameter check, before anything is stored.
     */
    public LoginUserInfo(LoginData loginData, String userAccount) {
        Intrinsics.checkNotNullParameter(loginData, "loginData");
        Intrinsics.checkNotNullParameter(userAccount, "userAccount");
        this.loginData = loginData;
    }

    @Override
    public String getToken() {
        return loginData.getToken();
    }

    @Override
    public String headImgUrl() {
        String headImgUrl = loginData.getUser().getHeadImgUrl();
        // A null or whitespace-only URL such as "  " yields "", otherwise the getter is read again
        // and its value returned; the other text getters follow this rule.
        return headImgUrl == null || StringsKt.isBlank(headImgUrl) ? "" :loginData.getUser().getHeadImgUrl();
    }

    @Override
    public String nickName() {
        String nickName = loginData.getUser().getNickName();
        return nickName == null || StringsKt.isBlank(nickName) ? "" :loginData.getUser().getNickName();
    }

    @Override
    public String phoneNumber() {
        String phoneNumber = loginData.getUser().getPhoneNumber();
        return phoneNumber == null || StringsKt.isBlank(phoneNumber) ? "" :loginData.getUser().getPhoneNumber();
    }

    @Override
    public void setHeadImgUrl(String headImgUrl) {
        // Changes the shared UserData in place, so the next headImgUrl() call returns the new
        // value.
        userBean().setHeadImgUrl(headImgUrl);
    }

    @Override
    public void setNickName(String nickName) {
        userBean().setNickName(nickName);
    }

    @Override
    public UserData userBean() {
        return loginData.getUser();
    }

    @Override
    public String userID() {
        // String.valueOf turns the ID into its text form.
        return String.valueOf(loginData.getUser().getID());
    }

    @Override
    public String userName() {
        String userName = loginData.getUser().getUserName();
        return userName == null || StringsKt.isBlank(userName) ? "" :loginData.getUser().getUserName();
    }
}
