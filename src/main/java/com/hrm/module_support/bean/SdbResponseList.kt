/*
 * Holds one page of a paged JSON result: the item list, the page index and size, and total item
 * and page counts.
 */
package com.hrm.module_support.bean

import com.google.gson.annotations.SerializedName

data class SdbResponseList<T>(
    @SerializedName("PageData") val pageData: ArrayList<T>,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("TotalItemCount") val totalItemCount: Int,
    @SerializedName("TotalPageCount") val totalPageCount: Int
)
