package com.hrm.module_support.bean

/**
 * PageData is an ArrayList, so callers can add or remove items in place.
 */
data class SdbResponseList<T>(
    val PageData: ArrayList<T>,
    val PageIndex: Int,
    val PageSize: Int,
    val TotalItemCount: Int,
    val TotalPageCount: Int
)
