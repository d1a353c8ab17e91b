/*
 * Declares the calculator endpoints as suspend Retrofit calls. The service is built once through
 * NetworkManager on first use and exposed as an extension property on ApiClient. Only pension
 * calculation posts a body; the other calls send query parameters, and getSalary takes its whole
 * address from the caller.
 */
package api

import app.network.interceptor.NetworkManager
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_tool.bean.GetSalaryBean
import com.hrm.module_tool.bean.MortgageBean
import com.hrm.module_tool.bean.PensionResultBean
import com.hrm.module_tool.bean.SocialHouseBean
import com.hrm.module_tool.bean.SocialPensionBean
import com.hrm.module_tool.bean.SocialRangeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The calculators' service (ToolPageViewModel).
 */
interface ToolApi {
    /** url: one of the income tax paths, absolute. */
    @GET
    suspend fun getSalary(@Url url: String, @QueryMap map: MutableMap<String, String>): SdbResponse<GetSalaryBean>

    @GET("api/Tool/GetSocialBaseByAccountNo")
    suspend fun getSocialBaseByAccountNo(@Query("accountNo") accountNo: String): SdbResponse<SocialRangeBean>

    @GET("api/Tool/GetSocialTypeAndHouseRange")
    suspend fun getSocialTypeAndHouseRange(@Query("cityName") cityName: String): SdbResponse<SocialHouseBean>

    @GET("api/Tool/MortgageCalculate")
    suspend fun mortgageCalculate(@QueryMap map: MutableMap<String, String>): SdbResponse<MortgageBean>

    /**
     * The RequestBody arrives fully built, so its content type and fields are whatever the caller
     * encoded; this method adds none.
     */
    @POST("api/Tool/PensionCalculate")
    suspend fun pensionCalculate(@Body body: RequestBody): SdbResponse<PensionResultBean>

    @GET("api/Tool/SocialCalculate")
    suspend fun socialCalculate(@QueryMap map: MutableMap<String, String>): SdbResponse<SocialPensionBean>
}

object ToolApiHolder {
    const val BASE_URL = "https://api.calculator.example/"

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads still share
     * one service.
     */
    val toolApi: ToolApi by lazy {
        NetworkManager.INSTANCE.getService(ToolApi::class.java, BASE_URL)
    }
}

/** ApiClient.toolApi, as the calculators call it. */
val ApiClient.toolApi: ToolApi
    get() = ToolApiHolder.toolApi
