/*
 * Holds one search record: its text, id and a visibility flag.
 */
package com.hrm.module_home.bean

/**
 * Visibility defaults to false unless the caller passes it.
 */
data class SearchRecordList (
    var searchText:String,
    var id:String,
    var visibility:Boolean = false
)
