package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData holding the state a request posts (a CommonUiBean with data or errorMsg).
 */
open class StateLiveData<T> : MutableLiveData<T>()
