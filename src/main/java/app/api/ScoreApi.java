/*
 * Declares score, task, sign-in and exchange endpoints for Retrofit as Kotlin suspend functions in
 * Java form. Each method takes a Continuation last and returns Object, and the coroutine resumes
 * with the body type named in that Continuation. The paths are relative, so they resolve against
 * the base URL that ScoreApiFactory passes in.
 */
package app.api;

import com.hrm.module_mine.bean.GetEmpiricalLogsData;
import com.hrm.module_mine.bean.GetMyTaskData;
import com.hrm.module_mine.bean.GetPointLogsData;
import com.hrm.module_mine.bean.ReceiveTaskAwardData;
import com.hrm.module_mine.bean.ScoreExRecordListData;
import com.hrm.module_mine.bean.ScoreGoodsDetailBean;
import com.hrm.module_mine.bean.ScoreSumBean;
import com.hrm.module_support.bean.SdbResponse;
import com.hrm.module_support.bean.SdbResponseList;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ScoreApi {

    @GET("api/UserOperate/GetSignInfo")
    Object getSignInfo(Continuation<? super SdbResponse<ScoreSumBean>> continuation);

    @FormUrlEncoded
    @POST("api/Task/ReceiveTaskAward")
    Object receiveTaskAward(@Field("myTaskId") int myTaskId, Continuation<? super ReceiveTaskAwardData> continuation);

    //获取用户任务列表
    @GET("api/Task/GetMyTask")
    Object getMyTask(@Query("userId") int userId, Continuation<? super GetMyTaskData> continuation);

    /**
     * Returns the same result type as getSignInfo, but is sent as a POST with no body or
     * parameters.
     */
    @POST("api/UserOperate/SignIn")
    Object signIn(Continuation<? super SdbResponse<ScoreSumBean>> continuation);

    /**
     * Each map entry becomes one query parameter, so {page=1} gives ?page=1. A null value makes
     * Retrofit throw when the request is built.
     */
    @GET("api/UserGrader/GetEmpiricalLogs")
    Object getEmpiricalLogs(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<GetEmpiricalLogsData>> continuation);

    @GET("api/UserGrader/GetPointLogs")
    Object getPointLogs(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<GetPointLogsData>> continuation);

    //积分商品详情
    @GET("api/Score/GetGoodsDetail")
    Object getGoodsDetail(@Query("id") String id, Continuation<? super SdbResponse<ScoreGoodsDetailBean>> continuation);

    //积分兑换商品
    @FormUrlEncoded
    @POST("api/Score/ExchangeGoods")
    Object exchangeGoods(@Field("goodsId") String goodsId, @Field("remark") String remark, Continuation<? super SdbResponse<String>> continuation);

    //兑换记录
    @GET("api/Score/GetExchangeRecords")
    Object getExchangeRecords(@QueryMap Map<String, String> map, Continuation<? super SdbResponse<SdbResponseList<ScoreExRecordListData>>> continuation);

}
