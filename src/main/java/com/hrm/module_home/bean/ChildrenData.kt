package com.hrm.module_home.bean

import java.io.Serializable

/**
 * Serializable so that it can sit inside CommentListBean; its CommentData is Serializable too.
 */
data class ChildrenData(
    var Data:CommentData
):Serializable
