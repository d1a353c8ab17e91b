package com.hrm.module_home.bean

/**
 * 搜索结果列表
 *
 * @property articleId 文章ID
 * @property title 文章标题
 * @property publishTime 发布时间
 * @property viewCount 浏览量
 * @property content 内容概要
 * @property imgUrl 图片地址
 * @property articleTypeName 文章类型名
 * @property articleSubTypeName 文章子类型名
 * @property layoutId 布局ID
 */
data class SearchResultList (
    var articleId:String,
    var title:String,
    var publishTime:String,
    var viewCount:Int,
    var content:String,
    var imgUrl:String,
    var articleTypeName:String,
    var articleSubTypeName:String,
    var layoutId:Int,
    var simStr:String,
)
