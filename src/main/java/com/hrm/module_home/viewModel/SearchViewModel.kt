/*
 * Each public call starts one coroutine through launch, sends a string map to the search API
 * through safeApiCall and, on a Success result, puts the payload's data field into one of the
 * three LiveData fields. A result that is not Success leaves that LiveData as it was, so observers
 * keep the last value. search replaces mSearchResult with each page rather than adding to it, so
 * the screen must join the pages itself.
 */
package com.hrm.module_home.viewModel

import androidx.lifecycle.MutableLiveData
import app.home.SearchApiHolder
import com.hrm.module_home.bean.ArticelResult
import com.hrm.module_home.bean.SearchRecordList
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_support.http.BaseViewModel

/**
 * Search calls of the search screen: suggestions while typing, paged results and, with the first
 * page, the similar searches.
 */
class SearchViewModel : BaseViewModel() {
    /**
     * Sent as the pageSize parameter with every page; search("a", 2) sends keyword=a, pageIndex=2
     * and pageSize=15 and skips the similar searches.
     */
    private val pageSize = 15
    val mSearchNormal = MutableLiveData<List<SearchResultList>>()
    val mSearchResult = MutableLiveData<ArticelResult>()
    val mSimRecord = MutableLiveData<List<SearchRecordList>>()

    fun getSearchNormalList(keyword: String) {
        launch {
            val param = mutableMapOf<String, String>()
            param["keyword"] = keyword
            val result = safeApiCall({
                SearchApiHolder.searchApi.getSearchNormalList(param)
            })
            if (result is SdbResult.Success) {
                mSearchNormal.value = result.data.data
            }
        }
    }

    fun search(keyword: String, index: Int) {
        launch {
            // The similar searches are asked for with the first page, before it, so they are
            // known when the results arrive.
            if (index == 1) {
                val sim = safeApiCall({
                    SearchApiHolder.searchApi.getSearchSimRecord(mutableMapOf("keyword" to keyword))
                })
                if (sim is SdbResult.Success) {
                    mSimRecord.value = sim.data.data
                }
            }
            val param = mutableMapOf<String, String>()
            param["keyword"] = keyword
            param["pageIndex"] = index.toString()
            param["pageSize"] = pageSize.toString()
            val result = safeApiCall({
                SearchApiHolder.searchApi.search(param)
            })
            if (result is SdbResult.Success) {
                mSearchResult.value = result.data.data
            }
        }
    }
}
