/*
 * Pairs an AppVersion with an isUpdate flag in one Serializable object.
 */
package com.hrm.module_support.bean

import java.io.Serializable

data class UpdateBean(
    val appVersion: AppVersion,
    val isUpdate: Boolean
):Serializable
