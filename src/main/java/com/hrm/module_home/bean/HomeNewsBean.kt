/*
 * Holds one home news item read from JSON by Gson. Each SerializedName maps a capitalized JSON key
 * onto a camelCase property. Fields typed Any take whatever JSON value arrives, which Gson turns
 * into its generic forms, such as Double for numbers and a map for objects. The val fields stay as
 * parsed, while the var fields can be changed later by the code that uses the item.
 */
package com.hrm.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * For Kotlin properties that start with "is", Java sees getters named isDelete() and isLike() and
 * a setter named setLike(). The JvmName targets rename them to getIsDelete(), getIsLike() and
 * setIsLike(). singleLine, hidePic, showTop and layoutId have no SerializedName, so Gson fills
 * them only from JSON keys with exactly those names.
 */
data class HomeNewsBean(
    @SerializedName("AddTime") val addTime: String,
    @SerializedName("AddTimeStr") val addTimeStr: String,
    @SerializedName("Address") val address: Any,
    @SerializedName("ArticleType") val articleType: String,
    @SerializedName("Category") val category: Category,
    @SerializedName("Contents") val contents: String,
    @SerializedName("GovOffices") val govOffices: Any,
    @SerializedName("HasPushed") val hasPushed: Any,
    @SerializedName("Id") val id: String,
    @SerializedName("ImgUrl") val imgUrl: String,
    @SerializedName("ImgUrlList") val imgUrlList: List<String>,
    @SerializedName("IndexTop") val indexTop: Any,
    @SerializedName("IsDelete") @get:JvmName("getIsDelete") val isDelete: Any,
    @SerializedName("IsEnable") @get:JvmName("getIsEnable") val isEnable: Any,
    @SerializedName("IsHot") @get:JvmName("getIsHot") val isHot: Any,
    @SerializedName("IsOriginal") @get:JvmName("getIsOriginal") val isOriginal: Any,
    @SerializedName("IsRed") @get:JvmName("getIsRed") val isRed: Any,
    @SerializedName("IsTop") @get:JvmName("getIsTop") val isTop: Any,
    @SerializedName("LawBeginTime") val lawBeginTime: Any,
    @SerializedName("LawsRegulations") val lawsRegulations: Any,
    @SerializedName("LinkUrl") val linkUrl: String,
    @SerializedName("OperatorId") val operatorId: Any,
    @SerializedName("Orders") val orders: Any,
    @SerializedName("ScanCount") val scanCount: Int,
    @SerializedName("SeoDescription") val seoDescription: String,
    @SerializedName("SeoKeywords") val seoKeywords: String,
    @SerializedName("SeoTitle") val seoTitle: String,
    @SerializedName("Source") val source: String,
    @SerializedName("Summary") val summary: String,
    @SerializedName("SupportCount") val supportCount: Any,
    @SerializedName("Title") val title: String,
    @SerializedName("ToUrl") val toUrl: Any,
    @SerializedName("UpdateTime") val updateTime: Any,
    @SerializedName("VoteCount") val voteCount: Int,

    var singleLine:Boolean,
    var hidePic:Boolean,
    var showTop:Boolean,
    var layoutId:Int,
    @SerializedName("HandType") var handType:String,
    @SerializedName("IsLike") @get:JvmName("getIsLike") @set:JvmName("setIsLike") var isLike:Boolean,
    @SerializedName("IsCollection") @get:JvmName("getIsCollection") @set:JvmName("setIsCollection") var isCollection:Boolean,
    @SerializedName("CommentCount") var commentCount:Int
)
