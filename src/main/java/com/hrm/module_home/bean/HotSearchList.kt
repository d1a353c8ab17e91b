/*
 * One hot-search entry, with an id and a title, mapped from JSON by Gson.
 */
package com.hrm.module_home.bean

import com.google.gson.annotations.SerializedName

data class HotSearchList(
    @SerializedName("HotId") var hotId: String,
    @SerializedName("Title") var title: String
)
