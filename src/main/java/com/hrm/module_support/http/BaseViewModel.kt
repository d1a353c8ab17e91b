package com.hrm.module_support.http

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiException
import com.hrm.module_support.bean.SdbResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//  所有ViewModel父类，处理网络请求异常
open class BaseViewModel : ViewModel(), LifecycleObserver {
    val mException = MutableLiveData<Throwable>()

    /**请求完成*/
    val mFinished = MutableLiveData<Boolean>()

    fun launch(tryBlock: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            tryCatch(tryBlock, {}, {}, true)
        }
    }

    //UI线程执行
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /*Activity或Fragment销毁时调用*/
    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    suspend fun <T : Any> safeApiCall(
        call: suspend () -> T,
        errorMessage: String = "操作失败"
    ): SdbResult<T> {
        return try {
            withContext(Dispatchers.IO) {
                SdbResult.Success(call())
            }
        } catch (e: ApiException) {
            mException.value = e
            Log.e("safeApiCall", e.message.toString())
            if (e.httpErrorMsg.isNotEmpty()) {
                SdbResult.Error(e)
            } else {
                SdbResult.Error(ApiException(e.httpErrorCode, errorMessage))
            }
        }
    }

    suspend fun <T : Any> safeApiCall(call: suspend () -> T): SdbResult<T> = safeApiCall(call, "操作失败")

    suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean = false,
    ) {
        coroutineScope {
            try {
                tryBlock()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still stops, unless the caller asks to
                // handle it. launch() passes true, so a cancelled job is also posted to
                // mException.
                if (e !is CancellationException || handleCancellationExceptionManually) {
                    mException.value = e
                    Log.e("safeApiCall", e.message.toString())
                    catchBlock(e)
                } else {
                    throw e
                }
            } finally {
                // This runs on success, failure and cancellation alike. Setting value needs the
                // main thread, which the viewModelScope callers provide.
                mFinished.value = true
                finallyBlock()
            }
        }
    }

}
