// TEMPORARY BRIDGE (branch mine only): the login developer's loginapi client, with the two calls
// SettingViewModel makes (same signatures). Drop this file at merge.
package loginapi

import app.network.interceptor.NetworkManager
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.UserData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LoginApi {
    @GET("api/Common/AppSendSms")
    suspend fun appSendSms(@QueryMap map: Map<String, String>): SdbResponse<Any>

    @GET("api/Account/GetAccountByPhone")
    suspend fun getAccountByPhone(@Query("phoneNumber") phoneNumber: String): SdbResponse<UserData>
}

object LoginClient {
    val service: LoginApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkManager.INSTANCE.getService(LoginApi::class.java, "https://api.backend.example/")
    }
}
