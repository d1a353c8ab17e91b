/*
 * Holds one comment as Gson maps it from JSON keys such as "Id" and "Contents", with counts, reply
 * links and display strings; ChildrenData and CommentListBean each nest it under "Data". Being
 * Serializable, an instance can pass through Java serialization.
 */
package com.hrm.module_home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JvmName annotations make Java see getIsLike/setIsLike and getIsLoginUser/setIsLoginUser
 * rather than Kotlin's default isLike/setLike and isLoginUser/setLoginUser accessor names.
 */
data class CommentData(
    @SerializedName("Id") var id: Int,
    @SerializedName("ArticleId") var articleId: Int,
    @SerializedName("UserId") var userId: Int,
    @SerializedName("Contents") var contents: String,
    @SerializedName("SupportCount") var supportCount: Int,
    @SerializedName("Levels") var levels: Int,
    @SerializedName("CommentId") var commentId: Int,
    @SerializedName("ReplyUserId") var replyUserId: Int,
    @SerializedName("ReplyCount") var replyCount: Int,
    @SerializedName("ArticleType") var articleType: String,
    @SerializedName("PubAddress") var pubAddress: String,
    @SerializedName("AddTimeStr") var addTimeStr: String,
    @SerializedName("UserName") var userName: String?,
    @SerializedName("UserImg") var userImg: String?,
    @SerializedName("ReplyUserName") var replyUserName: String?,
    @SerializedName("ParentContents") var parentContents: String?,
    @SerializedName("IsLike") @get:JvmName("getIsLike") @set:JvmName("setIsLike") var isLike: Boolean,
    @SerializedName("IsLoginUser") @get:JvmName("getIsLoginUser") @set:JvmName("setIsLoginUser") var isLoginUser: Boolean
) : Serializable
