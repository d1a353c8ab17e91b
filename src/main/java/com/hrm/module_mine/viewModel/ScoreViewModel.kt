/*
 * Holds the screen state for the points, sign-in, task, profile and goods-exchange views. Each
 * public method starts a `launch` block, sends one request through `safeApiCall`, and publishes
 * the outcome to a `MutableLiveData` field that the view observes. Some methods wrap the outcome
 * in a `CommonUiBean`, which carries either the payload plus a status or only an error message.
 * The other methods publish only on success and stay silent on errors. No method waits for
 * another, so the order in which results arrive decides what observers see.
 */
package com.hrm.module_mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.hrm.module_support.bean.UserData
import com.hrm.module_login.viewModel.LoginViewModel
import com.hrm.module_mine.bean.GetEmpiricalLogsData
import com.hrm.module_mine.bean.GetMyTaskData
import com.hrm.module_mine.bean.GetPointLogsData
import com.hrm.module_mine.bean.ReceiveTaskAwardData
import com.hrm.module_mine.bean.ScoreExRecordListData
import com.hrm.module_mine.bean.ScoreGoodsDetailBean
import com.hrm.module_mine.bean.ScoreSumBean
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.SdbResult
import loginapi.getService
import app.api.ScoreClient.getScoreAip

class ScoreViewModel : LoginViewModel() {


    /**
     * Shared by `signIn` and `getSignInfo`, so an observer cannot tell which call produced the
     * latest value; whichever response arrives last wins.
     */
    val scoreSignBean = MutableLiveData<CommonUiBean<ScoreSumBean>>()

    fun signIn() {
        launch {
            val commonUiBean = CommonUiBean<ScoreSumBean>()
            // The request lambda is passed to `safeApiCall`, which yields an `SdbResult` to branch
            // on instead of the call throwing here.
            val data = safeApiCall({
                getScoreAip().signIn()
            })
            when (data) {
                is SdbResult.Success -> {
                    commonUiBean.data = data.data.data
                    // On success, `errorMsg` is filled with the server status rather than an error
                    // text, so observers must read the status to know whether the request
                    // succeeded.
                    commonUiBean.errorMsg = data.data.status
                }
                is SdbResult.Error -> {
                    commonUiBean.errorMsg = data.exception.httpErrorMsg
                }
            }
            // A fresh bean is published on both branches. Assigning `value` instead of using
            // `postValue` requires this block to run on the main thread.
            scoreSignBean.value = commonUiBean
        }
    }

    fun getSignInfo() {
        launch {
            val commonUiBean = CommonUiBean<ScoreSumBean>()
            val data = safeApiCall({
                getScoreAip().getSignInfo()
            })
            when (data) {
                is SdbResult.Success -> {
                    commonUiBean.data = data.data.data
                    commonUiBean.errorMsg = data.data.status
                }
                is SdbResult.Error -> {
                    commonUiBean.errorMsg = data.exception.httpErrorMsg
                }
            }
            scoreSignBean.value = commonUiBean
        }
    }

    val pointLogsData = MutableLiveData<GetPointLogsData>()

    fun getPointLogs(pageIndex: Int) {
        launch {
            val map = mutableMapOf<String, String>()
            // Paging parameters go as strings. For example, `pageIndex` 2 builds
            // `{"pageIndex":"2","pageSize":"15"}`; the page size is fixed at 15.
            map["pageIndex"] = pageIndex.toString()
            map["pageSize"] = "15"
            val data = safeApiCall({
                getScoreAip().getPointLogs(map)
            })
            // Only success updates the LiveData. On error it keeps its previous value and
            // observers get no signal.
            when (data) {
                is SdbResult.Success -> {
                    pointLogsData.value = data.data.data
                }
                else -> {}
            }
        }
    }

    val empiricalLogsData = MutableLiveData<GetEmpiricalLogsData>()

    fun getEmpiricalLogs(pageIndex: Int) {
        launch {
            val map = mutableMapOf<String, String>()
            map["pageIndex"] = pageIndex.toString()
            map["pageSize"] = "15"
            val data = safeApiCall({
                getScoreAip().getEmpiricalLogs(map)
            })
            // As with point logs, errors are dropped and the last loaded page stays in place.
            when (data) {
                is SdbResult.Success -> {
                    empiricalLogsData.value = data.data.data
                }
                else -> {}
            }
        }
    }

    val myTaskData = MutableLiveData<GetMyTaskData>()
    fun getMyTask(userId: Int) {
        launch {
            val data = safeApiCall({
                getScoreAip().getMyTask(userId)
            })
            when (data) {
                is SdbResult.Success -> {
                    // Publishes the whole response body `data.data`, not its inner `data` field as
                    // most other methods do.
                    myTaskData.value = data.data
                }
                else -> {}
            }
        }
    }
    val receiveTaskAwardData = MutableLiveData<ReceiveTaskAwardData>()
    fun receiveTaskAward(myTaskId: Int) {
        launch {
            val data = safeApiCall({
                getScoreAip().receiveTaskAward(myTaskId)
            })
            when (data) {
                is SdbResult.Success -> {
                    // Like `myTaskData`, this stores the full response body, and a failed claim
                    // publishes nothing.
                    receiveTaskAwardData.value = data.data
                }
                else -> {}
            }
        }
    }

    val mLoginData = MutableLiveData<CommonUiBean<UserData>>()

    fun appGetCurrentLoginUserInfo() {
        launch {
            val commonUiBean = CommonUiBean<UserData>()
            val data = safeApiCall({
                // Uses the login module's `getService()` rather than the score API, but follows
                // the same bean pattern as the sign-in calls.
                getService().appGetCurrentLoginUserInfo()
            })
            when (data) {
                is SdbResult.Success -> {
                    commonUiBean.data = data.data.data
                    commonUiBean.errorMsg = data.data.status
                }
                is SdbResult.Error -> {
                    commonUiBean.errorMsg = data.exception.httpErrorMsg
                }
            }
            mLoginData.value = commonUiBean
        }
    }

    val mGoodsDetailLiveData = MutableLiveData<CommonUiBean<ScoreGoodsDetailBean>>()

    fun getGoodsDetail(id: String) {
        launch {
            val commonUiBean = CommonUiBean<ScoreGoodsDetailBean>()
            val data = safeApiCall({
                getScoreAip().getGoodsDetail(id)
            })
            when (data) {
                is SdbResult.Success -> {
                    commonUiBean.data = data.data.data
                    commonUiBean.errorMsg = data.data.status
                }
                is SdbResult.Error -> {
                    commonUiBean.errorMsg = data.exception.httpErrorMsg
                }
            }
            mGoodsDetailLiveData.value = commonUiBean
        }
    }

    val mGoodsExchangeLiveData = MutableLiveData<CommonUiBean<String>>()

    fun exchangeGoods(goodsId: String, remark: String) {
        launch {
            val commonUiBean = CommonUiBean<String>()
            val data = safeApiCall({
                getScoreAip().exchangeGoods(goodsId, remark)
            })
            when (data) {
                is SdbResult.Success -> {
                    // The payload here is the server's `message` text, since this request returns
                    // no data object to publish.
                    commonUiBean.data = data.data.message
                    commonUiBean.errorMsg = data.data.status
                }
                is SdbResult.Error -> {
                    commonUiBean.errorMsg = data.exception.httpErrorMsg
                }
            }
            mGoodsExchangeLiveData.value = commonUiBean
        }
    }

    val exRecordListData = MutableLiveData<SdbResponseList<ScoreExRecordListData>>()

    fun getExchangeRecords(goodsType: Int, pageIndex: Int) {
        launch {
            val map = mutableMapOf<String, String>()
            // `goodsType` is sent alongside the fixed page size of 15. For example, type 1 on page
            // 3 sends `{"goodsType":"1","pageIndex":"3","pageSize":"15"}`.
            map["goodsType"] = goodsType.toString()
            map["pageIndex"] = pageIndex.toString()
            map["pageSize"] = "15"
            val data = safeApiCall({
                getScoreAip().getExchangeRecords(map)
            })
            when (data) {
                is SdbResult.Success -> {
                    // Publishes the list wrapper itself; errors are ignored as in the other paged
                    // loaders.
                    exRecordListData.value = data.data.data
                }
                else -> {}
            }
        }
    }
}
