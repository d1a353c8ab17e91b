/*
 * Pairs a top comment ("Data") with its reply wrappers ("Children"), read from JSON by Gson.
 */
package com.hrm.module_home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentListBean(
    @SerializedName("Data") var data:CommentData, @SerializedName("Children") val children: List<ChildrenData>
): Serializable
