package app.home;

import com.hrm.module_home.bean.CityModel;
import com.hrm.module_home.bean.CommentListBean;
import com.hrm.module_home.bean.HomeNewsBean;
import com.hrm.module_home.bean.HotSearchList;
import com.hrm.module_support.bean.SdbResponse;
import com.hrm.module_support.bean.SdbResponseList;
import com.hrm.module_support.bean.UpdateBean;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each method is a suspend function in Java form. The last parameter is the Continuation, and the
 * Object return holds the result or a suspension marker, so callers must run in a coroutine.
 */
public interface HomeApi {
    /**
     * There is no fixed path here. The caller passes the URL, and a relative one resolves against
     * the service's base URL.
     */
    @GET
    Object getHomeTopData(@Url String url, @QueryMap Map<String, String> map, Continuation<? super SdbResponse<SdbResponseList<HomeNewsBean>>> continuation);

    @GET
    Object getHomeNewsData(@Url String url, @QueryMap Map<String, String> map, Continuation<? super SdbResponse<SdbResponseList<HomeNewsBean>>> continuation);

    @GET("api/App/GetCitysName")
    Object getAllCityData(Continuation<? super SdbResponse<List<CityModel>>> continuation);

    @GET("api/App/GetHotCitys")
    Object getHotCityData(Continuation<? super SdbResponse<List<String>>> continuation);

    @GET("api/Article/ArticleDetail?")
    Object getNewsDetailData(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<HomeNewsBean>> continuation);

    /**
     * This POST sends its parameters as a query map, with no request body.
     */
    @POST("api/Collection/AddArticleCollection")
    Object addArticleCollection(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<String>> continuation);

    /**
     * num=5 is fixed in the path. Map entries are added as further query parameters.
     */
    @GET("api/App/GetRelatedArticleList?num=5")
    Object getNewsRecommendData(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<List<HomeNewsBean>>> continuation);

    @GET("api/Comment/ArticleDetailComments")
    Object articleDetailComments(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<SdbResponseList<CommentListBean>>> continuation);

    @POST("api/Comment/RemoveComments")
    Object removeComments(@Body RequestBody body, Continuation<? super SdbResponse<String>> continuation);

    @POST("api/Comment/AddComment")
    Object addComment(@Body RequestBody body, Continuation<? super SdbResponse<String>> continuation);

    @POST("api/Like/AddOrCancelLike")
    Object addOrCancelLike(@Body RequestBody body, Continuation<? super SdbResponse<String>> continuation);

    @GET("api/Article/GetArticleHotSearchList")
    Object getArticleHotSearchList(Continuation<? super SdbResponse<List<HotSearchList>>> continuation);

    /**
     * mobileType is fixed to Android, and only version varies per call.
     */
    @GET("api/App/GetVersionUpdate?mobileType=Android")
    Object getUpdate(@Query("version") String version, Continuation<? super SdbResponse<UpdateBean>> continuation);


}
