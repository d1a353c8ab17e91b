/*
 * Declares the account endpoints as suspend Retrofit calls. It hands out one shared service, which
 * NetworkManager builds against a fixed base URL.
 */
package api

import app.network.interceptor.NetworkManager
import com.hrm.module_login.bean.ValidateTokenInfo
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.UserData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The account calls of the Mine view model: the signed-in user, and the stored token checked and
 * refreshed.
 */
interface ApiService {
    @GET("api/Account/AppGetCurrentLoginUserInfo")
    suspend fun appGetCurrentLoginUserInfo(): SdbResponse<UserData>

    @GET("api/Account/AppVerifyAndRefreshToken")
    suspend fun appVerifyAndRefreshToken(@Query("token") token: String): SdbResponse<ValidateTokenInfo>
}

object ApiClient {
    /**
     * Built on first access. SYNCHRONIZED makes concurrent first calls wait and share a single
     * instance, so every getService caller gets the same object.
     */
    private val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkManager.INSTANCE.getService(ApiService::class.java, "https://api.backend.example/")
    }

    fun getService(): ApiService = apiService
}
