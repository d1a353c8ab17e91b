/*
 * Callback for login outcomes: token obtained, token retrieval failed with a message, or account
 * signed in elsewhere.
 */
package login.user;

import org.json.JSONException;

public interface LoginListener {
    /**
     * 成功获取到token
     *
     * @param token token
     */
    void getLoginTokenSuccess(String token) throws JSONException;

    /**
     * 获取登陆token失败
     */
    void getLoginTokenError(String msg);

    /**
     * 其他地方登录
     */
    void otherLogin();
}
