/*
 * Gson maps a JSON reply into code, status, message and typed payload; message and data also
 * accept the alternate keys "msg" and "data".
 */
package com.hrm.module_support.bean

import com.google.gson.annotations.SerializedName

data class SdbResponse<T>(
    var code: Int,
    @SerializedName("Status") var status: String,
    @SerializedName(value = "Message", alternate = ["msg"]) var message: String,
    @SerializedName(value = "Data", alternate = ["data"]) var data: T
)
