/*
 * Holds one app version record that Gson reads from PascalCase JSON keys; it is Serializable, so
 * UpdateBean, which is also Serializable, can hold it.
 */
package com.hrm.module_support.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersion(
    @SerializedName("DeviceType") val deviceType: Int,
    @SerializedName("IsForce") val isForce: Boolean,
    @SerializedName("Link") val link: String,
    @SerializedName("Message") val message: List<String>,
    @SerializedName("Version") val version: String
):Serializable
