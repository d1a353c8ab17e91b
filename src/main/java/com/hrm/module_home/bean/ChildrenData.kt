/*
 * Wraps one CommentData that Gson reads from the JSON "Data" key.
 */
package com.hrm.module_home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChildrenData(
    @SerializedName("Data") var data:CommentData
):Serializable
