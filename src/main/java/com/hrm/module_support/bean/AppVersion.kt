package com.hrm.module_support.bean

import java.io.Serializable

/**
 * Must stay Serializable, because UpdateBean holds it and implements Serializable.
 */
data class AppVersion(
    val DeviceType: Int,
    val IsForce: Boolean,
    val Link: String,
    val Message: List<String>,
    val Version: String
):Serializable
