/*
 * Holds one entry of the user's news list as Gson decodes it from capitalized JSON keys, plus
 * three fields with no annotation: layoutId, checked and visibility. Extending BaseObservable
 * makes each instance an Observable that data-binding layouts can bind to.
 */
package com.hrm.module_mine.bean

import com.google.gson.annotations.SerializedName

import androidx.databinding.BaseObservable

/**
 * By default Kotlin names the accessors of isCollection and isLike as
 * isCollection()/setCollection() and isLike()/setLike(). The JvmName annotations force
 * getIsCollection/setIsCollection and getIsLike/setIsLike instead, so Java callers and binding
 * expressions see those names. Of the server strings, only imgUrl and articleTitle are nullable.
 */
data class UserNewsList(
        @SerializedName("Id") var id: Int,                    //实体标识
        @SerializedName("UserId") var userId: Int,                //用户Id
        @SerializedName("ArticleId") var articleId: String,          //文章类型语音Id的集合(文章，语音，连载，专栏)
        @SerializedName("CategoryId") var categoryId: String,         //分类Id
        @SerializedName("HandType") var handType: String,           //操作动作
        @SerializedName("Source") var source: String,             //来源
        @SerializedName("Summary") var summary: String,             //摘要
        @SerializedName("ImgUrl") var imgUrl: String?,             //图片URL
        @SerializedName("ArticleTitle") var articleTitle: String?,       //文章标题
        @SerializedName("Title") var title: String,              //新闻标题
        @SerializedName("Content") var content: String,            //内容
        @SerializedName("IsCollection") @get:JvmName("getIsCollection") @set:JvmName("setIsCollection") var isCollection: Boolean,         //收藏
        @SerializedName("IsLike") @get:JvmName("getIsLike") @set:JvmName("setIsLike") var isLike: Boolean,               //点赞
        @SerializedName("AddTime") var addTime: String,              //操作时间
        @SerializedName("ToUrl") var toUrl: String,              //跳转地址
        @SerializedName("CommentCount") var commentCount: Int,          //评论数量
        @SerializedName("LikeCount") var likeCount: Int,             //点赞数量
        var layoutId:Int,               //0为没图，1为单图，2为多图
        var checked:Boolean=false, //点击展开
        var visibility:Boolean=false
): BaseObservable()
