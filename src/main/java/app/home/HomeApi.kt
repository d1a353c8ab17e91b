/*
 * Declares the home module's Retrofit endpoints: news lists, cities, article detail, collection,
 * related articles, comments, likes, hot searches and the update check. Reads take a query map
 * built by the caller, while comment and like writes send a prepared RequestBody. Every reply is
 * wrapped in SdbResponse.
 */
package app.home

import com.hrm.module_home.bean.CityModel
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_home.bean.HotSearchList
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.UpdateBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Each method is a suspend function, so callers must run in a coroutine.
 */
interface HomeApi {
    /**
     * There is no fixed path here. The caller passes the URL, and a relative one resolves against
     * the service's base URL.
     */
    @GET
    suspend fun getHomeTopData(@Url url: String, @QueryMap map: Map<String, String>): SdbResponse<SdbResponseList<HomeNewsBean>>

    /**
     * As with getHomeTopData, the caller supplies the path, so the same signature can reach
     * different lists.
     */
    @GET
    suspend fun getHomeNewsData(@Url url: String, @QueryMap map: Map<String, String>): SdbResponse<SdbResponseList<HomeNewsBean>>

    @GET("api/App/GetCitysName")
    suspend fun getAllCityData(): SdbResponse<List<CityModel>>

    /**
     * Unlike getAllCityData, hot cities come back as bare names, not CityModel objects.
     */
    @GET("api/App/GetHotCitys")
    suspend fun getHotCityData(): SdbResponse<List<String>>

    /**
     * The trailing ? adds no parameter; the map supplies every query value.
     */
    @GET("api/Article/ArticleDetail?")
    suspend fun getNewsDetailData(@QueryMap map: Map<String, String>): SdbResponse<HomeNewsBean>

    /**
     * This POST sends its parameters as a query map, with no request body.
     */
    @POST("api/Collection/AddArticleCollection")
    suspend fun addArticleCollection(@QueryMap map: Map<String, String>): SdbResponse<String>

    /**
     * num=5 is fixed in the path. Map entries are added as further query parameters.
     */
    @GET("api/App/GetRelatedArticleList?num=5")
    suspend fun getNewsRecommendData(@QueryMap map: Map<String, String>): SdbResponse<List<HomeNewsBean>>

    /**
     * Paged: the result is an SdbResponseList, unlike the plain List that getNewsRecommendData
     * returns.
     */
    @GET("api/Comment/ArticleDetailComments")
    suspend fun articleDetailComments(@QueryMap map: Map<String, String>): SdbResponse<SdbResponseList<CommentListBean>>

    /**
     * These three writes take a prebuilt RequestBody, so the caller chooses its content type and
     * fields.
     */
    @POST("api/Comment/RemoveComments")
    suspend fun removeComments(@Body body: RequestBody): SdbResponse<String>

    @POST("api/Comment/AddComment")
    suspend fun addComment(@Body body: RequestBody): SdbResponse<String>

    @POST("api/Like/AddOrCancelLike")
    suspend fun addOrCancelLike(@Body body: RequestBody): SdbResponse<String>

    @GET("api/Article/GetArticleHotSearchList")
    suspend fun getArticleHotSearchList(): SdbResponse<List<HotSearchList>>

    /**
     * mobileType is fixed to Android, and only version varies per call.
     */
    @GET("api/App/GetVersionUpdate?mobileType=Android")
    suspend fun getUpdate(@Query("version") version: String): SdbResponse<UpdateBean>


}
