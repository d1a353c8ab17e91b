/*
 * Sets each result's layoutId before handing the page to PageRefreshLayout, which shows the empty
 * state and the load-more state from the flags computed here.
 */
package app.home.list

import app.home.HomeLayouts
import com.drake.brv.PageRefreshLayout
import com.hrm.module_home.bean.ArticelResult
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_home.ui.SearchActivity
import com.hrm.sdb.R

/**
 * Puts one page of search results in the list: a row with a picture when the result has one, else
 * a text row; after the last page, the similar searches as a footer row.
 */
class SearchResultAction(
    private val bean: ArticelResult,
    private val activity: SearchActivity,
    private val layout: PageRefreshLayout,
) : () -> Unit {
    override fun invoke() {
        val result = bean.articelResult
        val pageData = result.pageData
        pageData.forEach {
            // isNullOrBlank treats null, empty and whitespace-only urls alike as having no
            // picture.
            it.layoutId = if (it.imgUrl.isNullOrBlank()) {
                R.layout.home_item_search_result_view
            } else {
                HomeLayouts.home_item_search_result_img_view
            }
        }
        // Empty only on the first page with no rows; an empty later page is not shown as the empty
        // state.
        val isEmpty = layout.index == 1 && pageData.isEmpty()
        // With index 3 and totalPageCount 3, hasMore is false, so this is the last page and the
        // footer row may be added.
        val hasMore = layout.index < result.totalPageCount
        if (!isEmpty && !hasMore && activity.searchRecordJson.isNotBlank()) {
            pageData.add(
                SearchResultList("", "", "", 0, "", "", "", "", R.layout.home_item_search_sim_view, activity.searchRecordJson)
            )
        }
        layout.addData(pageData, isEmpty = { isEmpty }, hasMore = { hasMore })
    }
}
