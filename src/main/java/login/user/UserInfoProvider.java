/*
 * Contract for reading the logged-in user's token and profile fields, and for updating the avatar
 * URL and nickname.
 */
package login.user;

import com.hrm.module_support.bean.UserData;

public interface UserInfoProvider {
  String getToken();
  UserData userBean();

  String headImgUrl();

  String nickName();

  String phoneNumber();

  String userID();

  String userName();

  void setHeadImgUrl(String headImgUrl);

  void setNickName(String nickName);
}
