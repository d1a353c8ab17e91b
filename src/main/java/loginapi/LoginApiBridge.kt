// TEMPORARY BRIDGE (branch score only): the login API client is the login developer's. Drop this
// file at merge.
package loginapi

import app.network.interceptor.NetworkManager
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.UserData
import retrofit2.http.GET

interface LoginBridgeApi {
    @GET("api/Account/AppGetCurrentLoginUserInfo")
    suspend fun appGetCurrentLoginUserInfo(): SdbResponse<UserData>
}

fun getService(): LoginBridgeApi =
    NetworkManager.INSTANCE.getService(LoginBridgeApi::class.java, "https://api.backend.example/")
