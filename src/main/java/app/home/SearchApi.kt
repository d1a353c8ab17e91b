/*
 * Declares the news search endpoints: a highlighted page of articles, a plain result list and
 * similar-record suggestions. Each call takes the rest of its query from the caller's map.
 */
package app.home

import com.hrm.module_home.bean.ArticelResult
import com.hrm.module_home.bean.SearchRecordList
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_support.bean.SdbResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

// ---------- 新闻搜索 ----------
interface SearchApi {
    /**
     * ArticleTypes appears twice, so both 1 and 2 are sent. The map supplies the other query
     * parameters.
     */
    @GET("api/v1/Search/highlight?ArticleTypes=1&ArticleTypes=2")
    suspend fun search(@QueryMap map: Map<String, String>): SdbResponse<ArticelResult>

    /**
     * Same ArticleTypes filter as search, but returns a plain result list.
     */
    @GET("api/v1/Search/normal?ArticleTypes=1&ArticleTypes=2")
    suspend fun getSearchNormalList(@QueryMap map: Map<String, String>): SdbResponse<List<SearchResultList>>

    /**
     * Unlike the two searches, this path fixes no ArticleTypes filter, so any type restriction
     * must come through the map.
     */
    @GET("api/v1/Search/simrecord")
    suspend fun getSearchSimRecord(@QueryMap map: Map<String, String>): SdbResponse<List<SearchRecordList>>

}
