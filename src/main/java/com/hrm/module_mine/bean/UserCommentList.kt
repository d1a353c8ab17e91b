/*
 * Holds one user comment that Gson decodes from JSON, where the SerializedName keys map the
 * capitalized JSON fields onto these properties, together with the related ArticleData and two
 * local flags.
 */
package com.hrm.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * checked and visibility carry no SerializedName, so Gson matches them by their own names, and the
 * server's JSON does not have to include them.
 */
data class UserCommentList(
        @SerializedName("ArticleId") var articleId: String,              //文章或专栏Id
        @SerializedName("ArticleType") var articleType: String,            //文章语音Id
        @SerializedName("UserId") var userId: Int,                   //用户Id
        @SerializedName("Id") var id: Int,                       //实体标识
        @SerializedName("UserName") var userName: String?,              //用户NickName
        @SerializedName("UserImg") var userImg: String,                //用户头像
        @SerializedName("Contents") var contents: String,               //评论内容
        @SerializedName("AddTimeStr") var addTimeStr: String,             //添加时间
        @SerializedName("Article") var article: ArticleData,
        var checked:Boolean=false, //点击展开
        var visibility:Boolean=false
)
