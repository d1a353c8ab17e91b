/*
 * Runs the home module's network actions for the UI and publishes each outcome to LiveData. Every
 * public method starts a coroutine with launch, wraps one ApiServiceHolder.service call in
 * safeApiCall, and writes the result to its own MutableLiveData field. Methods that report
 * failures build a CommonUiBean: data is filled on SdbResult.Success, and errorMsg comes from the
 * exception's httpErrorMsg on SdbResult.Error. The plain fetchers update their LiveData only on
 * success, so observers see nothing when those calls fail. Requests are sent either as string maps
 * or as JSONObject bodies serialized with toRequestBody.
 */
package com.hrm.module_home.viewModel

import androidx.lifecycle.MutableLiveData
import app.home.ApiServiceHolder
import app.home.NewsChannels
import com.hrm.module_home.bean.CityModel
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_home.bean.HotSearchList
import com.hrm.module_login.viewModel.LoginViewModel
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.bean.UpdateBean
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class HomeViewModel : LoginViewModel() {
    /**
     * Shared by getHomeNewsData and getTopData. For the city channel, the pinned request asks for
     * topNum + 1 (4), while the city list request still sends 3.
     */
    private val topNum = 3
    /**
     * In this class, each of these LiveData fields is written by exactly one method. Every call
     * replaces the whole value, so when one method runs twice at once, the call that finishes last
     * wins.
     */
    val mHomeTop = MutableLiveData<CommonUiBean<SdbResponseList<HomeNewsBean>>>()
    val mHomeNewsAll = MutableLiveData<CommonUiBean<SdbResponseList<HomeNewsBean>>>()
    val hotCityData = MutableLiveData<List<String>>()
    val cityALlData = MutableLiveData<List<CityModel>>()

    val newsDetail = MutableLiveData<HomeNewsBean>()
    val newsRecommend = MutableLiveData<CommonUiBean<List<HomeNewsBean>>>()

    val updateData = MutableLiveData<UpdateBean>()

    val mComment = MutableLiveData<CommonUiBean<String>>()
    val mCollection = MutableLiveData<CommonUiBean<String>>()
    val mLike = MutableLiveData<CommonUiBean<String>>()

    val mCommentList = MutableLiveData<CommonUiBean<SdbResponseList<CommentListBean>>>()
    val mDeleteResult = MutableLiveData<CommonUiBean<String>>()
    val mHotSearchList = MutableLiveData<List<HotSearchList>>()

    fun addArticleCollection(articleID: String, categoryId: String) {
        launch {
            // A new CommonUiBean is built on every call, so data or errorMsg from an earlier call
            // never carries over into this result.
            val commonData = CommonUiBean<String>()
            val param = mutableMapOf<String, String>()
            param["articleID"] = articleID
            param["categoryId"] = categoryId
            val result = safeApiCall({
                ApiServiceHolder.service.addArticleCollection(param)
            })
            if (result is SdbResult.Success) {
                // On success only the server's status string is reported. The server message is
                // not copied, unlike addComment and removeComments.
                commonData.data = result.data.status
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mCollection.value = commonData
        }
    }

    fun addComment(
        articleID: String,
        articleType: String,
        contents: String,
        levels: Int,
        commentId: Int,
        replyUserId: Int
    ) {
        launch {
            val commonData = CommonUiBean<String>()
            val param = JSONObject()
            param.put("articleID", articleID)
            param.put("articleType", articleType)
            param.put("contents", contents)
            // pubAddress is always sent, and always as an empty string.
            param.put("pubAddress", "")
            // A levels value of 0 sends a top-level comment, and commentId and replyUserId are
            // then dropped even if they are nonzero. With levels = 1, commentId = 42 and
            // replyUserId = 7, all three keys are added to the body.
            if (levels != 0){
                param.put("levels", levels)
                param.put("commentId", commentId)
                param.put("replyUserId", replyUserId)
            }
            val result = safeApiCall({
                ApiServiceHolder.service.addComment(param.toString().toRequestBody())
            })
            if (result is SdbResult.Success) {
                commonData.data = result.data.status
                // On success the server message is also placed in errorMsg, so a non-null errorMsg
                // here does not by itself mean the call failed.
                commonData.errorMsg = result.data.message
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mComment.value = commonData
        }
    }

    fun addOrCancelLike(likeType: String, id: String, flag: Boolean) {
        launch {
            val commonData = CommonUiBean<String>()
            val param = JSONObject()
            param.put("likeType", likeType)
            param.put("id", id)
            // flag goes into the JSON body as a boolean, not as a string like the values in the
            // map-based requests.
            param.put("flag", flag)

            val result = safeApiCall({
                ApiServiceHolder.service.addOrCancelLike(param.toString().toRequestBody())
            })
            if (result is SdbResult.Success) {
                commonData.data = result.data.status
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mLike.value = commonData
        }
    }

    fun articleDetailComments(
        index: Int,
        id: String,
        articleType: String,
        commentId: String
    ) {
        launch {
            val commonData = CommonUiBean<SdbResponseList<CommentListBean>>()
            val param = mutableMapOf<String, String>()
            // The page size is fixed at 20. The index is passed through without any check, so
            // index 2 becomes pageIndex "2".
            param["pageSize"] = "20"
            param["pageIndex"] = index.toString()
            param["id"] = id
            param["articleType"] = articleType
            param["commentId"] = commentId

            val result = safeApiCall({
                ApiServiceHolder.service.articleDetailComments(param)
            })
            if (result is SdbResult.Success) {
                // Only the inner SdbResponseList from the response's data field is published. The
                // status and message are discarded on success.
                commonData.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mCommentList.value = commonData
        }
    }

    fun getArticleHotSearchList() {
        launch {
            val result = safeApiCall({
                ApiServiceHolder.service.getArticleHotSearchList()
            })
            // Failures are ignored here, so mHotSearchList keeps its previous value and observers
            // get no error signal.
            if (result is SdbResult.Success) {
                mHotSearchList.value = result.data.data
            }
        }
    }

    fun getCityData() {
        launch {
            val result = safeApiCall({
                ApiServiceHolder.service.getAllCityData()
            })
            // As with the other plain fetchers, an error leaves cityALlData unchanged.
            if (result is SdbResult.Success) {
                cityALlData.value = result.data.data
            }
        }
    }

    fun getHomeNewsData(index: Int, title: String) {
        launch {
            val commonData = CommonUiBean<SdbResponseList<HomeNewsBean>>()
            val param = mutableMapOf<String, String>()
            // topNum is sent with the list request too, with the same value the non-city pinned
            // request uses.
            param["topNum"] = topNum.toString()
            param["pageSize"] = "15"
            param["pageIndex"] = index.toString()
            val url: String
            // Only the second entry of NewsChannels.titles takes the city branch, and the title
            // itself is sent under the "city" key. Every other title is sent as "title". A full
            // URL is passed, so the service call receives its endpoint per request.
            if (title == NewsChannels.titles[1]) {
                param["city"] = title
                url = "https://api.service.example/api/App/GetCityArticleList"
            }else{
                param["title"] = title
                url = "https://api.service.example/api/App/GetTitleArticleList"
            }
            val result = safeApiCall({
                ApiServiceHolder.service.getHomeNewsData(url, param)
            })
            if (result is SdbResult.Success) {
                commonData.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mHomeNewsAll.value = commonData
        }
    }

    fun getHotData() {
        launch {
            val result = safeApiCall({
                ApiServiceHolder.service.getHotCityData()
            })
            if (result is SdbResult.Success) {
                // Only a successful response updates hotCityData.
                hotCityData.value = result.data.data
            }
        }
    }

    fun getNewsDetailData(id: String, categoryId: String) {
        launch {
            val param = mutableMapOf<String, String>()
            param["id"] = id
            // A blank categoryId (empty or whitespace only) is left out, so an input of " " sends
            // only the id.
            if (categoryId.isNotBlank()) {
                param["categoryId"] = categoryId
            }
            val result = safeApiCall({
                ApiServiceHolder.service.getNewsDetailData(param)
            })
            if (result is SdbResult.Success) {
                // newsDetail changes only on success, so on failure a detail screen has no error
                // to react to.
                newsDetail.value = result.data.data
            }
        }
    }

    fun getNewsRecommendData(id: String, categoryId: String) {
        launch {
            val commonData = CommonUiBean<List<HomeNewsBean>>()
            val param = mutableMapOf<String, String>()
            param["id"] = id
            // The same blank check as getNewsDetailData keeps the two requests' parameters matched
            // for the same id and categoryId.
            if (categoryId.isNotBlank()) {
                param["categoryId"] = categoryId
            }
            val result = safeApiCall({
                ApiServiceHolder.service.getNewsRecommendData(param)
            })
            if (result is SdbResult.Success) {
                commonData.data = result.data.data
                // On success the status string goes into errorMsg, so observers cannot treat a
                // non-null errorMsg as a failure.
                commonData.errorMsg = result.data.status
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            newsRecommend.value = commonData
        }
    }

    //根据title 获取置顶
    fun getTopData(title: String) {
        launch {
            val commonData = CommonUiBean<SdbResponseList<HomeNewsBean>>()
            val param = mutableMapOf<String, String>()
            val url: String
            //首页推荐城市的时候，topNum+1，
            if (title == NewsChannels.titles[1]) {
                param["city"] = title
                // With topNum 3, the city branch sends "4" and the title branch sends "3".
                param["topNum"] = (topNum + 1).toString()
                url = "https://api.service.example/api/App/GetTopCityArticle"
            } else {
                param["title"] = title
                param["topNum"] = topNum.toString()
                url = "https://api.service.example/api/App/GetTopArticle"
            }
            val result = safeApiCall({
                ApiServiceHolder.service.getHomeTopData(url, param)
            })
            if (result is SdbResult.Success) {
                commonData.data = result.data.data
                // As in getNewsRecommendData, errorMsg carries the server status even when the
                // call succeeds.
                commonData.errorMsg = result.data.status
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mHomeTop.value = commonData
        }
    }

    fun getUpdate(version: String) {
        launch {
            val result = safeApiCall({
                // The version string is passed unchanged. updateData is set only on success, so a
                // failed check leaves any earlier UpdateBean in place.
                ApiServiceHolder.service.getUpdate(version)
            })
            if (result is SdbResult.Success) {
                updateData.value = result.data.data
            }
        }
    }

    fun removeComments(id: Int) {
        launch {
            val commonData = CommonUiBean<String>()

            val param = JSONObject()
            // The single id is wrapped in a one-element array under "query", so id 42 is sent as
            // {"query":[42]}.
            val array = JSONArray()
            array.put(id)
            param.put("query", array)
            val result = safeApiCall({
                ApiServiceHolder.service.removeComments(param.toString().toRequestBody())
            })
            if (result is SdbResult.Success) {
                // Like addComment, a successful delete reports status as data and the server
                // message in errorMsg.
                commonData.data = result.data.status
                commonData.errorMsg = result.data.message
            } else if (result is SdbResult.Error) {
                commonData.errorMsg = result.exception.httpErrorMsg
            }
            mDeleteResult.value = commonData
        }
    }
}
