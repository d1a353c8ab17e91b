package com.hrm.module_mine.bean

/**
 * checked and visibility default to false, so every comment item starts collapsed. UserName is the
 * only nullable field.
 */
data class UserCommentList(
        var ArticleId: String,              //文章或专栏Id
        var ArticleType: String,            //文章语音Id
        var UserId: Int,                   //用户Id
        var Id: Int,                       //实体标识
        var UserName: String?,              //用户NickName
        var UserImg: String,                //用户头像
        var Contents: String,               //评论内容
        var AddTimeStr: String,             //添加时间
        var Article: ArticleData,
        var checked:Boolean=false, //点击展开
        var visibility:Boolean=false
)
