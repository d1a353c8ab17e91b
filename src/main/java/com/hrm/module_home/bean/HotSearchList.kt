package com.hrm.module_home.bean

/**
 * Unlike the comment beans, this does not implement Serializable; both fields are non-null.
 */
data class HotSearchList(
    var HotId: String,
    var Title: String
)
