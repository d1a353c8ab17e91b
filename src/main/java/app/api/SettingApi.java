/*
 * Declares account and app-settings endpoints for Retrofit as suspend-style methods: each returns
 * Object and delivers its SdbResponse through the trailing Continuation. Methods that take a
 * RequestBody send it unchanged, so the caller picks its content type and encoding. Methods
 * without parameters, such as appLogOff, send no body.
 */
package app.api;

import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.SdbResponse;
import com.hrm.module_support.bean.UpdateBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Only getUpdate and appSendEmail are GET requests; every other method here is a POST.
 */
public interface SettingApi {


    /**
     * 修改用户general信息
     */
    @POST("api/Account/UpdateUserCommonInfo")
    Object updateUserCommonInfo(
            @Body RequestBody body,
            Continuation<? super SdbResponse<String>> continuation);

    /**
     * The fixed mobileType=Android query stays in the path and Retrofit appends version after it,
     * giving ?mobileType=Android&version=<argument>. appLoginOut likewise carries
     * platformType=Android in its path.
     */
    @GET("api/App/GetVersionUpdate?mobileType=Android")
    Object getUpdate(@Query("version") String version, Continuation<? super SdbResponse<UpdateBean>> continuation);

    /**
     * 退出登录
     */
    @POST("api/Account/AppLoginOut?platformType=Android")
    Object appLoginOut(Continuation<? super SdbResponse<String>> continuation);

    /**
     * 注销账号
     */
    @POST("api/Account/AppLogOff")
    Object appLogOff(Continuation<? super SdbResponse<String>> continuation);

    /**
     * 修改邮箱
     */
    @POST("api/Account/AppResetEmail")
    Object appResetEmail(
            @Body RequestBody body,
            Continuation<? super SdbResponse<String>> continuation);

    /**
     * 发送邮件
     */
    @GET("api/Common/AppSendEmail")
    Object appSendEmail(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<String>> continuation);

    /**
     * 修改手机号
     */
    @POST("api/Account/AppChangePhoneNumberBind")
    Object appChangePhoneNumberBind(
            @Body RequestBody body,
            Continuation<? super SdbResponse<LoginData>> continuation);

    /**
     * 解绑邮箱
     */
    @POST("api/Account/UnbindEmail")
    Object unbindEmail(Continuation<? super SdbResponse<String>> continuation);

    // 以Base64上传文件
    @POST("api/Common/UploadFileAsBase64")
    Object uploadFileAsBase64(@Body RequestBody body, Continuation<? super SdbResponse<List<String>>> continuation);
}
