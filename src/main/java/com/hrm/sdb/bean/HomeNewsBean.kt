/*
 * Holds one home news item: fixed article fields such as title, summary, image URLs and counts,
 * plus four mutable display settings (singleLine, hidePic, showTop, layoutId) that callers may
 * change after construction.
 */
package com.hrm.sdb.bean

import com.hrm.module_home.bean.Category

/**
 * As a data class, equals, hashCode and copy include the four var display fields, so changing one
 * changes equality; the Any-typed fields accept values of any type.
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
    val LinkUrl: Any,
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
    var singleLine: Boolean,
    var hidePic: Boolean,
    var showTop: Boolean,
    var layoutId: Int
)
