package com.hrm.module_home.bean

import java.io.Serializable

/**
 * Only UserName, UserImg, ReplyUserName and ParentContents are nullable; readers must handle null
 * for those four fields.
 */
data class CommentData(
    var Id: Int,
    var ArticleId: Int,
    var UserId: Int,
    var Contents: String,
    var SupportCount: Int,
    var Levels: Int,
    var CommentId: Int,
    var ReplyUserId: Int,
    var ReplyCount: Int,
    var ArticleType: String,
    var PubAddress: String,
    var AddTimeStr: String,
    var UserName: String?,
    var UserImg: String?,
    var ReplyUserName: String?,
    var ParentContents: String?,
    var IsLike: Boolean,
    var IsLoginUser: Boolean
) : Serializable
