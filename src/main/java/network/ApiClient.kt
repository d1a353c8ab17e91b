/*
 * Declares the news endpoints as Retrofit suspend calls and builds one implementation of them
 * through NetworkManager the first time ApiClient.service is read. Each call decodes the server's
 * SdbResponse wrapper into the given bean types and resumes its coroutine once the body has been
 * read.
 */
package network

import app.network.interceptor.NetworkManager
import com.hrm.module_home.bean.CityModel
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.UpdateBean
import com.hrm.sdb.bean.HomeNewsBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The news calls of the sdb view model, on the app's one client.
 */
interface SdbApi {
    @GET
    suspend fun getHomeNewsData(@Url url: String, @QueryMap map: Map<String, String>): SdbResponse<SdbResponseList<HomeNewsBean>>

    @GET("api/App/GetTopArticle")
    suspend fun getHomeTopData(): SdbResponse<MutableList<HomeNewsBean?>?>

    @GET("api/App/GetCitysName")
    suspend fun getAllCityData(): SdbResponse<MutableList<CityModel?>?>

    @GET("api/App/GetHotCitys")
    suspend fun getHotCityData(): SdbResponse<MutableList<String?>?>

    @GET("api/Article/ArticleDetail")
    suspend fun getNewsDetailData(@QueryMap map: Map<String, String>): SdbResponse<HomeNewsBean>

    /**
     * The fixed num=5 stays in the query, and the map's entries are appended after it.
     */
    @GET("api/App/GetRelatedArticleList?num=5")
    suspend fun getNewsRecommendData(@QueryMap map: Map<String, String>): SdbResponse<MutableList<HomeNewsBean?>?>

    @GET("api/App/GetVersionUpdate?mobileType=Android")
    suspend fun getUpdate(@Query("version") version: String): SdbResponse<UpdateBean?>
}

object ApiClient {
    /**
     * The service is built once, under a lock, on the first read; every later read returns the
     * same instance.
     */
    val service: SdbApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkManager.INSTANCE.getService(SdbApi::class.java, "https://api.news-service.example/")
    }
}
