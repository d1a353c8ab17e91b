/*
 * Backs the user's activity screens for comments, collections, likes and browsing history by
 * calling UserActivityClient.service inside launch blocks and publishing each outcome through
 * LiveData. Every request method builds its parameters and wraps the call in safeApiCall. It then
 * copies SdbResult.Success into CommonUiBean.data, or SdbResult.Error into errorMsg, and assigns
 * the bean to one LiveData. The browse, collection and like loaders share userNewsList, so
 * observers see whichever response was assigned last. Delete operations pick an endpoint path from
 * a page index 0 to 3 whose order matches titles.
 */
package com.hrm.module_mine.viewModel

import androidx.lifecycle.MutableLiveData
import app.api.UserActivityClient
import com.hrm.module_mine.bean.UserCommentList
import com.hrm.module_mine.bean.UserNewsList
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.http.BaseViewModel
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class MyNewsViewModel : BaseViewModel() {

    companion object {

        /**
         * Tab labels in page-index order: 0 comments, 1 collections, 2 likes, 3 history.
         * deleteMyNews and deleteAllMyNews use the same numbering to choose their endpoint paths.
         * As a companion var, one list is shared by every instance.
         */
        var titles: List<String> = mutableListOf("评论", "收藏", "点赞", "历史")

    }

    /**
     * Shared by getBrowseLogPageList, getUserCollectionList and getUserLikeList, so a response
     * from one overwrites an earlier value from another.
     */
    private val userNewsList =
        MutableLiveData<CommonUiBean<SdbResponseList<UserNewsList>>>()//用户消息列表

    /**
     * Only getUserCommentList writes here, because comment items use their own bean type.
     */
    private val userCommentList =
        MutableLiveData<CommonUiBean<SdbResponseList<UserCommentList>>>()//用户消息评论列表

    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData, so callers can also
     * assign values to it.
     */
    fun getMUserNewsList(): MutableLiveData<CommonUiBean<SdbResponseList<UserNewsList>>> {
        return userNewsList
    }

    fun getMUserCommentList(): MutableLiveData<CommonUiBean<SdbResponseList<UserCommentList>>> {
        return userCommentList
    }

    private val mCollection = MutableLiveData<CommonUiBean<String>>()
    fun getMCollection(): MutableLiveData<CommonUiBean<String>> {
        return mCollection
    }

    private val mLike = MutableLiveData<CommonUiBean<String>>()
    fun getMLike(): MutableLiveData<CommonUiBean<String>> {
        return mLike
    }

    /**
     * Receives the results of both deleteMyNews and deleteAllMyNews. On success, data holds the
     * server status and errorMsg holds the server message.
     */
    private val mDeleteResult = MutableLiveData<CommonUiBean<String>>()
    fun getMDeleteResult(): MutableLiveData<CommonUiBean<String>> {
        return mDeleteResult
    }

    fun addArticleCollection(articleID: String, categoryId: String) {
        launch {
            // A new bean is made for each call, so no field carries over from an earlier result.
            val listData = CommonUiBean<String>()
            // These parameters are passed as a map of strings, and linkedMapOf keeps them in
            // insertion order.
            val parameter = linkedMapOf<String, String>()
            parameter["articleID"] = articleID
            parameter["categoryId"] = categoryId

            when (val result =
                safeApiCall { UserActivityClient.service.addArticleCollection(parameter) }) {
                is SdbResult.Success -> {
                    listData.data = result.data.data
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }
            // LiveData.setValue must run on the main thread, so this assignment depends on launch
            // running its block there.
            mCollection.value = listData
        }
    }

    fun addOrCancelLike(likeType: String, id: String, flag: Boolean) {
        launch {
            val listData = CommonUiBean<String>()

            // Unlike the map-based calls, this request sends a JSON body, and flag stays a JSON
            // boolean (true rather than "true").
            val parameter = JSONObject()
            parameter.put("likeType", likeType)
            parameter.put("id", id)
            parameter.put("flag", flag)
            // The body is created with a null media type, so it carries no content type of its
            // own.
            val requestBody = RequestBody.create(null, parameter.toString())

            when (val result = safeApiCall { UserActivityClient.service.addOrCancelLike(requestBody) }
            ) {
                is SdbResult.Success -> {
                    listData.data = result.data.data
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }

            mLike.value = listData
        }
    }

    /**
     * 获取用户浏览列表
     */
    fun getBrowseLogPageList(pageIndex: Int) {
        launch {
            val listData = CommonUiBean<SdbResponseList<UserNewsList>>()
            val parameter = linkedMapOf<String, String>()
            // Page size is fixed at 15, and pageIndex is sent as text; for example, page 2 becomes
            // "2".
            parameter["pageSize"] = "15"
            parameter["pageIndex"] = pageIndex.toString()

            val result = safeApiCall { UserActivityClient.service.getBrowseLogPageList(parameter) }
            when (result) {
                is SdbResult.Success -> {
                    listData.data = result.data.data
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }
            // Written to the LiveData that the collection and like lists also use.
            userNewsList.value = listData
        }
    }

    /**
     * 获取用户收藏列表
     */
    fun getUserCollectionList(pageIndex: Int) {
        launch {
            val listData = CommonUiBean<SdbResponseList<UserNewsList>>()
            val parameter = linkedMapOf<String, String>()
            parameter["pageSize"] = "15"
            parameter["pageIndex"] = pageIndex.toString()
            val result =
                safeApiCall { UserActivityClient.service.getUserCollectionList(parameter) }
            when (result) {
                is SdbResult.Success -> {
                    listData.data = result.data.data
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }

            // Lands in the same LiveData as the browse and like results.
            userNewsList.value = listData
        }
    }

 /**
  * 获取用户评论列表
  */
    fun getUserCommentList(pageIndex:Int){
        launch {
            val listData = CommonUiBean<SdbResponseList<UserCommentList>>()
            val parameter = linkedMapOf<String, String>()
            parameter["pageSize"] = "15"
            parameter["pageIndex"] = pageIndex.toString()

            // Follows the same success and error mapping as the other list loaders, but targets
            // the comment-specific LiveData.
            when(val result = safeApiCall { UserActivityClient.service.getMyCommentList(parameter) }){
                is SdbResult.Success->{
                    listData.data = result.data.data
                }
                is SdbResult.Error ->listData.errorMsg = result.exception.httpErrorMsg
            }
            userCommentList.value = listData
        }
    }

    /**
     * 获取用户点赞列表
     */
    fun getUserLikeList(pageIndex: Int){
        launch {
            val listData = CommonUiBean<SdbResponseList<UserNewsList>>()
            val parameter = linkedMapOf<String, String>()
            parameter["pageSize"] = "15"
            parameter["pageIndex"] = pageIndex.toString()

            when(val result = safeApiCall { UserActivityClient.service.getUserLikeList(parameter) }) {
                is SdbResult.Success -> {
                    listData.data = result.data.data
                }

                is SdbResult.Error -> listData.errorMsg = result.exception.httpErrorMsg
            }

            // Also written to userNewsList, so it replaces any browse or collection result held
            // there.
            userNewsList.value = listData
        }
    }

    fun deleteMyNews(
        newsList: List<UserNewsList>?,
        commentList: List<UserCommentList>?,
        page: Int
    ) {
        launch {
            val listData = CommonUiBean<String>()
            // page selects the endpoint: 0 comments, 1 collections, 2 likes, 3 browsing log,
            // matching the order of titles.
            var path = ""
            when (page) {
                0 -> path = "api/Comment/RemoveComments"  //删除评论
                1 -> path = "api/Collection/DeleteArticleCollectionList"
                2 -> path = "api/Like/CancelUserLikeList"
                3 -> path = "api/BroswingLog/DeleteBroswingLogList"
            }

            val parameter = JSONObject()
            val jsonArray = JSONArray()
            // Page 0 needs commentList and every other page needs newsList. The !! throws inside
            // the coroutine if the required list is null, and no result is then posted.
            if (page == 0) {
                for (index in 0 until commentList!!.size) {
                    jsonArray.put(commentList[index].id)
                }
            } else {
                for (index in 0 until newsList!!.size) {
                    when (page) {
                        // Browsing-log entries are identified by an object holding articleType,
                        // userId and articleId. Pages 1 and 2 send only the item id; for example,
                        // items with ids a and b on page 2 give {"query":["a","b"]}.
                        3 -> {
                            val item = JSONObject()
                            item.put("articleType", newsList[index].handType)
                            item.put("userId", newsList[index].userId)
                            item.put("articleId", newsList[index].articleId)
                            jsonArray.put(item)
                        }
                        else -> {
                            jsonArray.put(newsList[index].id)
                        }
                    }

                }
            }
            // Every page wraps its array under the single key query.
            parameter.put("query", jsonArray)
            val requestBody = RequestBody.create(null, parameter.toString())
            when (val result = safeApiCall { UserActivityClient.service.deleteMyNews(requestBody,path) }
            ) {
                is SdbResult.Success -> {
                    // errorMsg is filled on success as well, so a non-null errorMsg alone does not
                    // mean the call failed.
                    listData.data = result.data.status
                    listData.errorMsg = result.data.message
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }

            mDeleteResult.value = listData
        }
    }

    /**
     * Uses the same page numbering as deleteMyNews, but calls the delete-all endpoint with no
     * request body. Its result is posted to the same mDeleteResult.
     */
    fun deleteAllMyNews(page: Int) {
        launch {
            val listData = CommonUiBean<String>()
            var path = ""
            when (page) {
                0 -> path = "api/Comment/RemoveAllComments"
                1 -> path = "api/Collection/DeleteArticleCollectionAll"
                2 -> path = "api/Like/CancelUserLikeAll"
                3 -> path = "api/BroswingLog/DeleteBroswingLogAll"
            }
            when (val result = safeApiCall { UserActivityClient.service.deleteAllMyNews(path) }) {
                is SdbResult.Success -> {
                    listData.data = result.data.status
                    listData.errorMsg = result.data.message
                }

                is SdbResult.Error -> {
                    listData.errorMsg = result.exception.httpErrorMsg
                }
            }
            mDeleteResult.value = listData
        }
    }

}
