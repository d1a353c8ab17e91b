package com.hrm.module_support.bean

/**
 * What a view model hands a screen: the data of an answer, or the message of its failure.
 */
class CommonUiBean<T> {
    var data: T? = null
    var errorMsg: String? = null
}
