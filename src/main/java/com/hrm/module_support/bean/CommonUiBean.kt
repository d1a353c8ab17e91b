package com.hrm.module_support.bean

/**
 * What a view model hands a screen: the data of an answer, or the message of its failure.
 * Java code reads both the fields and the getters.
 */
class CommonUiBean<T> {
    @JvmField
    var data: T? = null

    @JvmField
    var errorMsg: String? = null

    fun getData(): T? = data

    fun getErrorMsg(): String? = errorMsg

    fun setData(data: T?) {
        this.data = data
    }

    fun setErrorMsg(errorMsg: String?) {
        this.errorMsg = errorMsg
    }
}
