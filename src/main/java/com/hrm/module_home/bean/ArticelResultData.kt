/*
 * Holds one mutable page of SearchResultList items with paging counts and totals.
 */
package com.hrm.module_home.bean

data class ArticelResultData(
    var currentPageIndex:Int,
    var pageSize:Int,
    var totalItemCount:Int,
    var totalPageCount:Int,
    var pageData:MutableList<SearchResultList>)
