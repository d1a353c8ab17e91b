/*
 * Declares the message endpoints as Retrofit suspend calls and creates one BaseApi through
 * NetworkManager the first time RetrofitManager.baseApi is read. Most calls answer with the
 * SdbResponse wrapper; the read mark is decoded straight into ReadResult.
 */
package network

import app.network.interceptor.NetworkManager
import com.hrm.module_support.bean.MessageCommentEntity
import com.hrm.module_support.bean.MessageSettingEntity
import com.hrm.module_support.bean.MessageSystemEntity
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.SdbResponseList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend's message service on the app's one client.
 */
object RetrofitManager {
    /**
     * Kotlin's default lazy mode takes a lock, so concurrent first reads still build only a single
     * BaseApi.
     */
    val baseApi: BaseApi by lazy {
        NetworkManager.INSTANCE.getService(BaseApi::class.java, "https://api.backend.example/")
    }
}

interface BaseApi {
    //标为已读
    @POST("api/Message/ChangeMessageRead")
    suspend fun changeMessageRead(@Query("id") id: Int, @Query("type") type: Int): ReadResult

    //修改消息设置
    @POST("api/Message/ChangeMessageSetting")
    suspend fun changeMessageSetting(@Body body: RequestBody): SdbResponse<String>

    //清空全部消息
    @POST("api/Message/ClearAllMessage")
    suspend fun clearAllMessage(): SdbResponse<Any>

    //评论、点赞消息
    @GET("api/Message/GetMessageCommentList")
    suspend fun getMessageCommentList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): SdbResponse<SdbResponseList<MessageCommentEntity>>

    //消息设置
    @GET("api/Message/GetMessageSetting")
    suspend fun getMessageSetting(): SdbResponse<MessageSettingEntity>

    //系统消息
    @GET("api/Message/GetMessageSystemList")
    suspend fun getMessageSystemList(@QueryMap map: Map<String, @JvmSuppressWildcards Int>): SdbResponse<SdbResponseList<MessageSystemEntity>>
}

/**
 * The answer to a read mark: whether the server took it.
 */
data class ReadResult(val isSuccess: Boolean)
