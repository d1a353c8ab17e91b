package com.hrm.module_support.bean

/**
 * A reply to or a like on one of the user's comments.
 */
data class MessageCommentEntity(
    var id: Int,
    var type: Int,
    var userName: String?,
    var userImg: String?,
    var contents: String?,
    var parentContents: String?,
    var articleId: String?,
    var articleTitle: String?,
    var addTimeStr: String?,
    var isRead: Boolean
)
