package com.hrm.module_mine.bean

import androidx.databinding.BaseObservable

/**
 * Extends BaseObservable, but the generated setters never call notifyPropertyChanged, so bound
 * views update only after an explicit notify. layoutId picks the layout: 0 means no image, 1 one
 * image, 2 several. checked and visibility start false.
 */
data class UserNewsList(
        var Id: Int,                    //实体标识
        var UserId: Int,                //用户Id
        var ArticleId: String,          //文章类型语音Id的集合(文章，语音，连载，专栏)
        var CategoryId: String,         //分类Id
        var HandType: String,           //操作动作
        var Source: String,             //来源
        var Summary: String,             //摘要
        var ImgUrl: String?,             //图片URL
        var ArticleTitle: String?,       //文章标题
        var Title: String,              //新闻标题
        var Content: String,            //内容
        var IsCollection: Boolean,         //收藏
        var IsLike: Boolean,               //点赞
        var AddTime: String,              //操作时间
        var ToUrl: String,              //跳转地址
        var CommentCount: Int,          //评论数量
        var LikeCount: Int,             //点赞数量
        var layoutId:Int,               //0为没图，1为单图，2为多图
        var checked:Boolean=false, //点击展开
        var visibility:Boolean=false
): BaseObservable()
