/*
 * Pairs an integer resource id with tip text; both properties are mutable.
 */
package com.hrm.module_support.bean

data class PermissionBean(var iconRes: Int, var tip: String)
