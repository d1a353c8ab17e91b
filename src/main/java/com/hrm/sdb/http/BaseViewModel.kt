/*
 * Base ViewModel that runs network requests in viewModelScope and publishes their results through
 * MutableLiveData fields for the UI to observe. Each fetch method builds its parameters and calls
 * safeApiCall, which runs the request on the IO dispatcher and turns an ApiException into
 * SdbResult.Error. On success the method sets the matching field; the home list and top methods
 * also send error messages wrapped in CommonUiBean. Any other exception reaches launch's tryCatch,
 * which records it in mException instead of letting it propagate.
 */
package com.hrm.sdb.http

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.NewsChannels
import com.hrm.module_home.bean.CityModel
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.sdb.bean.HomeNewsBean
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.bean.UpdateBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import network.ApiException

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Runs tryBlock with empty catch and finally blocks and cancellation handling switched on, so
     * any Throwable, even a CancellationException, is stored in mException and the coroutine ends
     * normally.
     */
    fun launch(tryBlock: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            tryCatch(tryBlock, {}, {}, true)
        }
    }

    // Runs tryBlock, passing failures to catchBlock; cancellation is only caught when asked for
    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean = false
    ) {
        // coroutineScope supplies the CoroutineScope receiver that tryBlock and catchBlock expect.
        coroutineScope {
            try {
                tryBlock()
            } catch (e: Throwable) {
                // With the flag false, cancellation is rethrown so it keeps propagating; every
                // other failure is recorded and passed to catchBlock.
                if (e !is CancellationException || handleCancellationExceptionManually) {
                    mException.value = e
                    catchBlock(e)
                } else {
                    throw e
                }
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * Receives ApiExceptions from safeApiCall and any other Throwable caught by tryCatch.
     */
    val mException = MutableLiveData<Throwable>()
    val mFinished = MutableLiveData<Boolean>()
    /**
     * CommonUiBean carries either data or errorMsg, so observers get a value when a request fails
     * too.
     */
    val mHomeTop: MutableLiveData<CommonUiBean<MutableList<HomeNewsBean?>?>> =
        MutableLiveData<CommonUiBean<MutableList<HomeNewsBean?>?>>()
    val mHomeNewsAll: MutableLiveData<CommonUiBean<SdbResponseList<HomeNewsBean>?>> =
        MutableLiveData<CommonUiBean<SdbResponseList<HomeNewsBean>?>>()
    val hotCityData: MutableLiveData<MutableList<String?>?> =
        MutableLiveData<MutableList<String?>?>()
    val cityALlData: MutableLiveData<MutableList<CityModel?>?> =
        MutableLiveData<MutableList<CityModel?>?>()
    val newsDetail = MutableLiveData<HomeNewsBean>()
    val newsRecommend: MutableLiveData<MutableList<HomeNewsBean?>?> =
        MutableLiveData<MutableList<HomeNewsBean?>?>()
    val updateData: MutableLiveData<UpdateBean?> = MutableLiveData<UpdateBean?>()
    /**
     * Requests page index of 15 articles for a channel title and always sets mHomeNewsAll once the
     * call returns, with data on success or errorMsg on Error.
     */
    fun getHomeNewsData(index: Int, title: String) {
        //封装参数
        launch {
            // LinkedHashMap keeps the parameters in insertion order: pageSize, pageIndex, then
            // title or city.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["pageSize"] = "15"
            map["pageIndex"] = index.toString()
            var url = "https://api.news-service.example/api/App/GetTitleArticleList"
            // The second entry of NewsChannels.titles switches to the city endpoint and sends the
            // title as "city" instead of "title".
            if (title == NewsChannels.titles.get(1)) {
                map["city"] = title
                url = "https://api.news-service.example/api/App/GetCityArticleList"
            } else {
                map["title"] = title
            }
           val result= safeApiCall({
                ApiClient.service.getHomeNewsData(url, map)
            })
            val bean = CommonUiBean<SdbResponseList<HomeNewsBean>?>()
            when (result) {
                is SdbResult.Success -> bean.data =result.data.data
                is SdbResult.Error -> bean.errorMsg=result.exception.httpErrorMsg
                else -> {}
            }
           // Set whatever the outcome, so a failed page still reaches observers with data left
           // null.
           mHomeNewsAll.value =bean
        }

    }

    /**
     * Only a Success updates hotCityData; on failure observers keep the previous value.
     */
    fun getHotData() {
        launch {
            val result = safeApiCall({ ApiClient.service.getHotCityData() })
            when (result) {
                is SdbResult.Success -> hotCityData.value =
                    result.data.data
                else -> {}
            }

        }
    }

    fun getCityData() {
        launch {
            val result = safeApiCall({ ApiClient.service.getAllCityData() })
            when (result) {
                is SdbResult.Success -> cityALlData.value =
                    result.data.data
                else -> {}
            }
        }
    }

    fun getNewsDetailData(id: String, categoryId: String) {
        launch {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["id"] = id
            map["categoryId"] = categoryId
            val result = safeApiCall({ ApiClient.service.getNewsDetailData(map) })
            when (result) {
                is SdbResult.Success -> newsDetail.value =
                    result.data.data
                else -> {}
            }
        }
    }

    fun getNewsRecommendData(id: String, categoryId: String) {
        launch {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["id"] = id
            map["categoryId"] = categoryId
            val result = safeApiCall({ ApiClient.service.getNewsRecommendData(map) })
            when (result) {
                is SdbResult.Success -> newsRecommend.value =
                    result.data.data
                else -> {}
            }
        }
    }

    fun getTopData() {
        launch {
            val bean = CommonUiBean<MutableList<HomeNewsBean?>?>()
           val result= safeApiCall({ ApiClient.service.getHomeTopData() })
            when (result) {
                is  SdbResult.Success -> bean.data = result.data.data
                is SdbResult.Error -> bean.errorMsg = result.exception.httpErrorMsg
                else ->{}
            }
            mHomeTop.value =bean
        }
    }

    fun getUpdate(version: String) {
        launch {
            val result =safeApiCall( { ApiClient.service.getUpdate(version) })
            when(result){
                is SdbResult.Success -> updateData.value = result.data.data
                else ->{}
            }
        }
    }

    /**
     * Cancels requests still running in viewModelScope when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Only ApiException is caught here; any other exception goes up to the caller's launch block.
     */
    suspend fun <T : Any> safeApiCall(
        apiCall: suspend () -> T,
        errorMessage: String = "操作失败"
    ): SdbResult<T> {
        // 切换到IO线程执行（网络请求），结果自动回到调用者的协程上下文（主线程）
        return try {
            // withContext runs the call on IO and then returns to the caller's dispatcher, so the
            // LiveData assignments after this call run back there.
            withContext(Dispatchers.IO) {
                // 网络请求（IO线程）
               val data= apiCall()
                SdbResult.Success(data)
            }
        } catch (e: ApiException) {
           // Records the original exception before any message substitution, so observers see the
           // server's own error.
           mException.value=e
            // A blank message is replaced by errorMessage while httpErrorCode is kept, so the UI
            // always has text to show.
            return if(e.httpErrorMsg.isNotEmpty()){
                SdbResult.Error(e)
            }else{
                SdbResult.Error(ApiException(e.httpErrorCode, errorMessage))
            }
        }
    }
}
