/*
 * Declares Retrofit endpoints for a user's likes, collections, browsing log and comments, as
 * suspend-style methods with a trailing Continuation and an Object return. The paged list methods
 * take a QueryMap, so each map entry becomes a query parameter and the caller chooses the paging
 * keys.
 */
package app.api;

import com.hrm.module_mine.bean.UserCommentList;
import com.hrm.module_mine.bean.UserNewsList;
import com.hrm.module_support.bean.SdbResponse;
import com.hrm.module_support.bean.SdbResponseList;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserActivityApi {

    /**
     * Returns the same SdbResponseList<UserNewsList> as getUserCollectionList and
     * getBrowseLogPageList; only getMyCommentList returns UserCommentList.
     */
    @GET("api/Like/GetUserLikeList")
    Object getUserLikeList(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<SdbResponseList<UserNewsList>>> continuation);

    /**
     * 收藏点赞
     */
    @POST("api/Like/AddOrCancelLike")
    Object addOrCancelLike(@Body RequestBody body, Continuation<? super SdbResponse<String>> continuation);

    // 删除我的记录
    @POST
    Object deleteMyNews(
            @Body RequestBody body,
            @Url String url,
            Continuation<? super SdbResponse<String>> continuation);

    /**
     * 收藏点赞
     */
    @POST("api/Collection/AddArticleCollection")
    Object addArticleCollection(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<String>> continuation);

    // 删除全部记录
    @POST
    Object deleteAllMyNews(
            @Url String url,
            Continuation<? super SdbResponse<String>> continuation);

    // 收藏列表
    @GET("api/Collection/GetUserCollectionList")
    Object getUserCollectionList(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<SdbResponseList<UserNewsList>>> continuation);

    // 浏览记录分页列表
    @GET("api/BroswingLog/GetBroswingLogPageList")
    Object getBrowseLogPageList(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<SdbResponseList<UserNewsList>>> continuation);

    // 评论记录分页列表
    @GET("api/Comment/MyComments")
    Object getMyCommentList(
            @QueryMap Map<String, String> map,
            Continuation<? super SdbResponse<SdbResponseList<UserCommentList>>> continuation);
}
