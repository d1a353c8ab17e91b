package com.hrm.module_home.bean

/**
 * equals and hashCode cover every constructor property, including the mutable flags at the end, so
 * changing singleLine, layoutId or IsLike on an item kept in a hash set or map breaks its lookup.
 */
data class HomeNewsBean(
    val AddTime: String,
    val AddTimeStr: String,
    val Address: Any,
    val ArticleType: String,
    val Category: Category,
    val Contents: String,
    val GovOffices: Any,
    val HasPushed: Any,
    val Id: String,
    val ImgUrl: String,
    val ImgUrlList: List<String>,
    val IndexTop: Any,
    val IsDelete: Any,
    val IsEnable: Any,
    val IsHot: Any,
    val IsOriginal: Any,
    val IsRed: Any,
    val IsTop: Any,
    val LawBeginTime: Any,
    val LawsRegulations: Any,
    val LinkUrl: String,
    val OperatorId: Any,
    val Orders: Any,
    val ScanCount: Int,
    val SeoDescription: String,
    val SeoKeywords: String,
    val SeoTitle: String,
    val Source: String,
    val Summary: String,
    val SupportCount: Any,
    val Title: String,
    val ToUrl: Any,
    val UpdateTime: Any,
    val VoteCount: Int,

    var singleLine:Boolean,
    var hidePic:Boolean,
    var showTop:Boolean,
    var layoutId:Int,
    var HandType:String,
    var IsLike:Boolean,
    var IsCollection:Boolean,
    var CommentCount:Int
)
