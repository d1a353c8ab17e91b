package app.home;

import com.hrm.module_home.bean.ArticelResult;
import com.hrm.module_home.bean.SearchRecordList;
import com.hrm.module_home.bean.SearchResultList;
import com.hrm.module_support.bean.SdbResponse;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

// ---------- 新闻搜索 ----------
public interface SearchApi {
    /**
     * ArticleTypes appears twice, so both 1 and 2 are sent. The map supplies the other query
     * parameters.
     */
    @GET("api/v1/Search/highlight?ArticleTypes=1&ArticleTypes=2")
    Object search(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<ArticelResult>> continuation);

    /**
     * Same ArticleTypes filter as search, but returns a plain result list.
     */
    @GET("api/v1/Search/normal?ArticleTypes=1&ArticleTypes=2")
    Object getSearchNormalList(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<List<SearchResultList>>> continuation);

    @GET("api/v1/Search/simrecord")
    Object getSearchSimRecord(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<List<SearchRecordList>>> continuation);

}
