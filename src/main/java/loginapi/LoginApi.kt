package loginapi

import com.hrm.module_login.bean.ValidateTokenInfo
import com.hrm.module_support.bean.LoginData
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.UserData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Login, codes, password reset and the token of the signed-in account.
 */
interface LoginApi {
    /** 一键登录：运营商token换登录信息 */
    @POST("api/Account/AppLoginByAliToken")
    suspend fun appLoginByAliToken(@Body body: RequestBody): SdbResponse<LoginData>

    /** 手机号+密码登录 */
    @POST("api/Account/AppLoginByPhonePwd")
    suspend fun appLoginByPhonePwd(@Body body: RequestBody): SdbResponse<LoginData>

    /** 手机号+验证码登录（未注册的手机号同时注册） */
    @POST("api/Account/AppLoginBySms")
    suspend fun appLoginBySms(@Body body: RequestBody): SdbResponse<LoginData>

    /** 发送短信验证码，type: LoginSMS / RegisterSMS / ResetPasswordSMS */
    @GET("api/Common/AppSendSms")
    suspend fun appSendSms(@QueryMap map: Map<String, String>): SdbResponse<Any>

    /** 重置密码 */
    @POST("api/Account/AppResetPassword")
    suspend fun appResetPassword(@Body body: RequestBody): SdbResponse<Any>

    /** 按手机号查账号，未注册时data为空 */
    @GET("api/Account/GetAccountByPhone")
    suspend fun getAccountByPhone(@Query("phoneNumber") phoneNumber: String): SdbResponse<UserData>

    /** 当前登录用户信息 */
    @GET("api/Account/AppGetCurrentLoginUserInfo")
    suspend fun appGetCurrentLoginUserInfo(): SdbResponse<UserData>

    /** 校验并刷新token */
    @GET("api/Account/AppVerifyAndRefreshToken")
    suspend fun appVerifyAndRefreshToken(@Query("token") token: String): SdbResponse<ValidateTokenInfo>
}
