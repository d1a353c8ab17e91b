/*
 * Action that appends one page of comment results to the refresh layout and decides the empty
 * state and whether more pages can load.
 */
package mynews

import com.drake.brv.PageRefreshLayout
import com.hrm.module_mine.bean.UserCommentList
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList

class LoadDataAction(
    private val bean: CommonUiBean<SdbResponseList<UserCommentList>>,
    private val layout: PageRefreshLayout,
) : () -> Unit {
    override fun invoke() {
        val pageData: MutableList<UserCommentList> = bean.data.pageData
        layout.addData(
            pageData,
            isEmpty = {
                layout.index == 1 && pageData.isEmpty()
            }) {
            // More pages are allowed while index < totalPageCount. For example, with 3 total
            // pages, index 2 allows another load, but index 3 stops paging.
            layout.index < bean.data.totalPageCount
        }
    }

}
