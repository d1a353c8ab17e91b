package com.hrm.module_support.bean

/**
 * What a request hands to the screen: data on success, errorMsg on failure.
 */
class CommonUiBean<T> {
    var data: T? = null
    var errorMsg: String? = null
}
