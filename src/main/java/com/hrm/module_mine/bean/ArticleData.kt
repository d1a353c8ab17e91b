/*
 * Gson-mapped article entry, where each property reads the capitalised JSON key named in its
 * SerializedName annotation.
 */
package com.hrm.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ArticleData(
        @SerializedName("Title") var title: String,
        @SerializedName("ImgUrl") var imgUrl: String,
        @SerializedName("Source") var source: String,
        @SerializedName("HandType") var handType: String
)
