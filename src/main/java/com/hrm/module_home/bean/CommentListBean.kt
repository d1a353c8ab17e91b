package com.hrm.module_home.bean

import java.io.Serializable

/**
 * A comment plus its children; it serializes only because CommentData and ChildrenData are
 * Serializable.
 */
data class CommentListBean(
    var Data:CommentData, val Children: List<ChildrenData>
): Serializable
