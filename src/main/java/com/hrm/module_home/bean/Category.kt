/*
 * Holds one read-only category record; Contents, ImgUrl, Parent and Type are typed Any, so each
 * accepts any non-null value.
 */
package com.hrm.module_home.bean

data class Category(
    val AddTime: String,
    val Contents: Any,
    val Id: String,
    val ImgUrl: Any,
    val Index: String,
    val IsDelete: Boolean,
    val IsEnable: Boolean,
    val IsShow: Boolean,
    val Levels: Int,
    val OperatorId: Int,
    val Orders: Int,
    val Parent: Any,
    val ParentId: Int,
    val Title: String,
    val Type: Any
)
