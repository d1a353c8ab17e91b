/*
 * Runs the login screens' network requests. Each public method builds a body (a JSON object, or a
 * string map for SMS), runs it through launch and safeApiCall, and branches on SdbResult. Most
 * methods then post a CommonUiBean to a private LiveData that screens read through a getter
 * property. quickLogin starts the one-key SDK flow, and its success callback hands the token to
 * appLoginByAliToken. That path ends by saving the token and closing the SDK page, without posting
 * to any LiveData.
 */
package com.hrm.module_login.viewModel

import androidx.lifecycle.MutableLiveData
import app.login.onekey.AliLoginManager
import onekey.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.ck.baseresoure.MD5Util
import com.ck.baseresoure.view.toast.CustomToast
import com.hrm.module_support.bean.LoginData
import com.hrm.module_support.bean.UserData
import com.hrm.module_support.base.BaseApplication
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.http.BaseViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import login.user.LoginListener
import utils.SpUtil
import org.json.JSONObject

open class LoginViewModel : BaseViewModel() {
    /**
     * Added to every JSON body built here; the appSendSms map and getAccountByPhone do not carry
     * it.
     */
    private val platformType="Android";

    /**
     * On success the token is stored under key "token" and the one-key page is closed. On error
     * only a toast is shown. Observers of loginData never hear from this path.
     */
    fun appLoginByAliToken(token: String) = launch {
        val json = JSONObject();
        json.put("token", token);
        json.put("platformType", platformType);
        val jsonString = json.toString()
        val jsonRequestBody = jsonString.toRequestBody()
        val result = safeApiCall(
            call = { ApiClient.getService().appLoginByAliToken(jsonRequestBody)}
        )
        if (result is SdbResult.Success) {
            SpUtil.putSP(
                BaseApplication.instance, "token", result.data.data.token
            );
            AliLoginManager.INSTANCE.quitLoginPage();
        }
        else if (result is SdbResult.Error){
            CustomToast.showToast(
                BaseApplication.instance, result.exception.httpErrorMsg
            )
        }
    }
    /**
     * Shared by both appLoginByPhonePwd and appLoginBySms, so an observer cannot tell which call
     * produced a value.
     */
    private val loginDataLiveData = MutableLiveData<CommonUiBean<LoginData>>();
    fun appLoginByPhonePwd(phoneNumber: String, passWord: String) = launch {
        val commonUiBean = CommonUiBean<LoginData>();//定义
        val json = JSONObject();
        json.put("phoneNumber", phoneNumber);
        // Only the MD5Util hash of the password is sent. appResetPassword hashes the same way, so
        // a reset password matches later logins.
        json.put("passWord", MD5Util.GetMD5Code(passWord));
        json.put("platformType", platformType);
        val jsonString = json.toString()
        val jsonRequestBody = jsonString.toRequestBody()
        val result = safeApiCall(
            call = { ApiClient.getService().appLoginByPhonePwd(jsonRequestBody) }
        )
        if (result is SdbResult.Success) {
            commonUiBean.data = result.data.data//设置参数
            // The server message is stored in errorMsg even on success, so a non-null errorMsg
            // alone does not mean failure; check data.
            commonUiBean.errorMsg = result.data.message
        } else if (result is SdbResult.Error) {
            commonUiBean.errorMsg = result.exception.httpErrorMsg
        }
        // Posted after either branch. If result is neither Success nor Error, the fresh bean goes
        // out with nothing set.
        loginDataLiveData.value = commonUiBean//发送结果
    }

    /**
     * Same flow as appLoginByPhonePwd, but the verify code is sent as given, without hashing.
     */
    fun appLoginBySms(phoneNumber: String, verifyCode: String) = launch {
        val commonUiBean = CommonUiBean<LoginData>();//定义
        val json = JSONObject();
        json.put("phoneNumber", phoneNumber);
        json.put("verifyCode", verifyCode);
        json.put("platformType", platformType);
        val jsonString = json.toString()
        val jsonRequestBody = jsonString.toRequestBody()
        val result = safeApiCall(
            call = { ApiClient.getService().appLoginBySms(jsonRequestBody) }
        )
        if (result is SdbResult.Success) {
            commonUiBean.data = result.data.data//设置参数
            commonUiBean.errorMsg = result.data.message
        } else if (result is SdbResult.Error) {
            commonUiBean.errorMsg = result.exception.httpErrorMsg
        }
        loginDataLiveData.value = commonUiBean//发送结果
    }


    /**
     * Returns the mutable instance itself, so outside code can also set values on it.
     */
    val loginData: MutableLiveData<CommonUiBean<LoginData>>
        get() = loginDataLiveData;

    private val seedSmsLiveData = MutableLiveData<CommonUiBean<Boolean>>()
    fun appSendSms(phone: String, type: String) = launch {
        val commonUiBean = CommonUiBean<Boolean>();//定义
        // Passed to the service as a plain string map rather than a JSON request body.
        val map = mutableMapOf<String, String>();
        map["type"] = type;
        map["phone"] = phone;
        val result = safeApiCall(
            call = { ApiClient.getService().appSendSms(map) }
        )
        if (result is SdbResult.Success) {
            // Compares the status with exact, case-sensitive equality. A call that succeeds but
            // returns any other status gives data false, while message still carries the server
            // text.
            commonUiBean.data = result.data.status == "Success";//设置参数
            commonUiBean.errorMsg = result.data.message
            seedSmsLiveData.value = commonUiBean;
        } else if (result is SdbResult.Error) {
            commonUiBean.data = false
            commonUiBean.errorMsg = result.exception.httpErrorMsg
            // Unlike the login methods, posting happens inside each branch, so any other result
            // kind posts nothing.
            seedSmsLiveData.value = commonUiBean
        }

    }

    val seedSmsBoolean: MutableLiveData<CommonUiBean<Boolean>>
        get() = seedSmsLiveData;

    private val appResetPwdLiveData = MutableLiveData<CommonUiBean<Boolean>>()
    /**
     * Follows the appSendSms pattern but with a JSON body and a hashed password. data is true only
     * when status equals "Success".
     */
    fun appResetPassword(
        phoneNumber: String,
        verifyCode: String,
        passWord: String
    ) =
        launch {
            val commonUiBean = CommonUiBean<Boolean>();//定义
            val json = JSONObject();
            json.put("phoneNumber", phoneNumber);
            json.put("verifyCode", verifyCode);
            json.put("passWord", MD5Util.GetMD5Code(passWord));
            json.put("platformType", platformType);
            val jsonString = json.toString()
            val jsonRequestBody = jsonString.toRequestBody()
            val result = safeApiCall(
                call = { ApiClient.getService().appResetPassword(jsonRequestBody) }
            )
            if (result is SdbResult.Success) {
                commonUiBean.data = result.data.status == "Success";//设置参数
                commonUiBean.errorMsg = result.data.message
                appResetPwdLiveData.value = commonUiBean;
            } else if (result is SdbResult.Error) {
                commonUiBean.data = false
                commonUiBean.errorMsg = result.exception.httpErrorMsg
                appResetPwdLiveData.value = commonUiBean
            }

        }


    val appResetPwdBoolean: MutableLiveData<CommonUiBean<Boolean>>
        get() = appResetPwdLiveData;


    /**
     * initSdk is called before oneKeyLogin on every invocation. The listener then routes the three
     * SDK outcomes.
     */
    fun quickLogin() {
        AliLoginManager.INSTANCE.initSdk()
        AliLoginManager.INSTANCE.oneKeyLogin(object : LoginListener {//对外函授监听回调
            // A token-fetch failure only closes the page; no fallback screen is opened.
            override fun getLoginTokenError(s: String?) {
                AliLoginManager.INSTANCE.quitLoginPage();
            }

            override fun getLoginTokenSuccess(s: String?) {
                // A malformed s, or a missing "code" or "token" key, makes org.json throw inside
                // this callback.
                val json = JSONObject(s);
                // Only this code counts as success. Any other code opens the code-login screen
                // with extra login=1 and then closes the one-key page.
                if (json.getString("code") == "600000") {
                    val token = json.getString("token")
                    appLoginByAliToken(token);
                } else {
                    ARouter.getInstance().build("/login/LoginCodeActivity")
                        .withInt("login", 1).navigation();
                    AliLoginManager.INSTANCE.quitLoginPage();
                }
            }

            // Opens the code-login screen but, unlike the failure branch above, leaves the one-key
            // page open.
            override fun otherLogin() {
                ARouter.getInstance().build("/login/LoginCodeActivity")
                    .withInt("login", 1).navigation();

            }

        })

    }

    //获取accountByPhone接口
    private val accountByPhoneLiveData = MutableLiveData<UserData>()
    fun getAccountByPhone(phoneNumber: String) = launch {
        val result = safeApiCall(
            call = { ApiClient.getService().getAccountByPhone(phoneNumber) }
        )
        if (result is SdbResult.Success) {
            // Writes through the public getter, which is the same instance. Failures post nothing,
            // so the previous value stays.
            accountByPhone.value = result.data.data
        }

    }

    val accountByPhone: MutableLiveData<UserData>
        get() = accountByPhoneLiveData;
}
