/*
 * Sends message-related network requests and publishes each outcome on its own lazily created
 * StateLiveData. Every public method builds a fresh CommonUiBean, launches a coroutine, runs the
 * Retrofit call inside safeApiCall, and then branches on the result. On SdbResult.Success it fills
 * data, and on SdbResult.Error it fills errorMsg. It then assigns the bean to the matching live
 * data. The methods share no state except those live data, so they can be called in any order.
 * Repeated calls each post their own bean when they finish.
 */
package com.hrm.module_home.viewModel

import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.MessageCommentEntity
import com.hrm.module_support.bean.MessageSettingEntity
import com.hrm.module_support.bean.MessageSystemEntity
import com.hrm.module_support.bean.SdbResponse
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.http.BaseViewModel
import livedata.StateLiveData
import network.RetrofitManager
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MessageViewModel : BaseViewModel() {
    /**
     * 系统消息列表
     */
    val messageSystemLiveData by lazy { StateLiveData<CommonUiBean<SdbResponseList<MessageSystemEntity>>>() }

    /**
     * 评论消息列表
     */
    val messageCommentLiveData by lazy { StateLiveData<CommonUiBean<SdbResponseList<MessageCommentEntity>>>() }

    /**
     * 点赞消息列表
     */
    val messageLikeUpLiveData by lazy { StateLiveData<CommonUiBean<SdbResponseList<MessageCommentEntity>>>() }

    /**
     * 标为已读的结果（成功时为索引，失败时为 -1）
     */
    val messageChangeReadLiveData by lazy { StateLiveData<CommonUiBean<Int>>() }

    /**
     * 获取消息设置
     */
    val messageSettingLiveData by lazy { StateLiveData<CommonUiBean<MessageSettingEntity>>() }

    /**
     * 修改消息设置
     */
    val changeMessageSettingLiveData by lazy { StateLiveData<CommonUiBean<SdbResponse<String>>>() }

    /**
     * 清空全部消息
     */
    val messageAllClearLiveData by lazy { StateLiveData<CommonUiBean<SdbResponse<Any>>>() }


    /**
     * 更改消息状态 标为已读
     * @param id Int     消息id
     * @param type Int   消息类型
     * @param index Int   返回索引
     */
    fun changeMessageRead(id: Int, type: Int, index: Int) {
        // A new bean per call keeps results of overlapping calls from sharing fields.
        val commonUiBean = CommonUiBean<Int>()
        launch {
            val result = safeApiCall {
                RetrofitManager.baseApi.changeMessageRead(id, type)
            }
            // There are three outcomes. Server success gives the caller's index, so
            // changeMessageRead(42, 1, 3) posts data 3. A server rejection gives -1 with errorMsg
            // unset. A transport or HTTP error gives errorMsg with data left at its default.
            if (result is SdbResult.Success) {
                if (result.data.isSuccess) {
                    commonUiBean.data = index
                } else {
                    commonUiBean.data = -1
                }
            } else if (result is SdbResult.Error) {
                // On failure data is not touched, so observers must check errorMsg rather than
                // rely on data.
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            messageChangeReadLiveData.value = commonUiBean
        }
    }

    /**
     * 修改消息设置
     * @param isReply Int   是否提醒评论消息
     * @param isLike Int    是否提醒点赞消息
     * @param isSystem Int  是否提醒系统消息
     */
    fun changeMessageSetting(isReply: Int, isLike: Int, isSystem: Int) {
        val commonUiBean = CommonUiBean<SdbResponse<String>>()
        launch {
            // The three Int flags are copied into the JSON body unchanged under the keys isReply,
            // isLike and isSystem.
            val jsonObject = JSONObject().apply {
                put("isReply", isReply)
                put("isLike", isLike)
                put("isSystem", isSystem)
            }
            // toRequestBody is called without a media type argument.
            val body: RequestBody = jsonObject.toString().toRequestBody()

            val result = safeApiCall {
                RetrofitManager.baseApi.changeMessageSetting(body)
            }
            if (result is SdbResult.Success) {
                // The whole SdbResponse envelope is posted, not its inner data, so observers read
                // the server status themselves.
                commonUiBean.data = result.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            changeMessageSettingLiveData.value = commonUiBean
        }
    }

    /**
     * 清空全部消息
     */
    fun clearAllMessage() {
        val commonUiBean = CommonUiBean<SdbResponse<Any>>()
        launch {
            val result = safeApiCall {
                RetrofitManager.baseApi.clearAllMessage()
            }
            if (result is SdbResult.Success) {
                // As with the settings change, the full envelope is posted for the observer to
                // inspect.
                commonUiBean.data = result.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            messageAllClearLiveData.value = commonUiBean
        }
    }

    /**
     * 获取评论消息
     * @param pageSize Int 数量
     * @param pageIndex Int 页码
     */
    fun getMessageCommentList(pageSize: Int, pageIndex: Int) {
        val commonUiBean = CommonUiBean<SdbResponseList<MessageCommentEntity>>()
        launch {
            // Values are typed Any because the map mixes Int and Boolean entries.
            val params = mutableMapOf<String, Any>()
            params["PageSize"] = pageSize
            params["PageIndex"] = pageIndex
            // This constant is sent with every comment and like-up request.
            params["platformType"] = 3
            // The comment list and the like-up list use the same endpoint, and only this flag
            // differs: true here, false in getMessageLikeUpList.
            params["isQA"] = true
            val result = safeApiCall {
                RetrofitManager.baseApi.getMessageCommentList(params)
            }
            if (result is SdbResult.Success) {
                // result.data.data unwraps the outer response to the paged list itself.
                commonUiBean.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            // Each page replaces the previous value, so merging pages is left to the observer.
            messageCommentLiveData.value = commonUiBean
        }
    }

    /**
     * 获取点赞消息
     * @param pageSize Int 数量
     * @param pageIndex Int 页码
     */
    fun getMessageLikeUpList(pageSize: Int, pageIndex: Int) {
        val commonUiBean = CommonUiBean<SdbResponseList<MessageCommentEntity>>()
        launch {
            val params = mutableMapOf<String, Any>()
            params["PageSize"] = pageSize
            params["PageIndex"] = pageIndex
            params["platformType"] = 3
            // Setting false selects like-up messages from the shared endpoint; results go to
            // messageLikeUpLiveData, so they never mix with comment pages.
            params["isQA"] = false
            val result = safeApiCall {
                RetrofitManager.baseApi.getMessageCommentList(params)
            }
            if (result is SdbResult.Success) {
                commonUiBean.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            messageLikeUpLiveData.value = commonUiBean
        }
    }

    /**
     * 获取消息设置
     */
    fun getMessageSetting() {
        val commonUiBean = CommonUiBean<MessageSettingEntity>()
        launch {
            val result = safeApiCall {
                RetrofitManager.baseApi.getMessageSetting()
            }
            if (result is SdbResult.Success) {
                // Only the inner MessageSettingEntity is posted, not the envelope.
                commonUiBean.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            messageSettingLiveData.value = commonUiBean
        }
    }


    /**
     * 获取系统消息
     * @param pageSize Int    数量
     * @param pageIndex Int    页码
     */
    fun getMessageSystemList(pageSize: Int, pageIndex: Int) {
        val commonUiBean = CommonUiBean<SdbResponseList<MessageSystemEntity>>()
        launch {
            // This map holds only Int values, since the system list sends just the paging
            // parameters.
            val params = mutableMapOf<String, Int>()
            params["PageSize"] = pageSize
            params["PageIndex"] = pageIndex
            val result = safeApiCall {
                RetrofitManager.baseApi.getMessageSystemList(params)
            }
            if (result is SdbResult.Success) {
                commonUiBean.data = result.data.data
            } else if (result is SdbResult.Error) {
                commonUiBean.errorMsg = result.exception.httpErrorMsg
            }
            // As with the other lists, each call overwrites the previous page in the live data.
            messageSystemLiveData.value = commonUiBean
        }
    }
}
