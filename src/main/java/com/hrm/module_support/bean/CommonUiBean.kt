package com.hrm.module_support.bean

/**
 * What a screen observes after a request: the data on success, or the message to show.
 */
class CommonUiBean<T> {
    var data: T? = null
    var errorMsg: String? = null
}
