/*
 * Prepares one page of user news items for display and appends it to the paging layout, which then
 * decides whether to show the empty state and whether more pages can load.
 */
package mynews

import com.drake.brv.PageRefreshLayout
import com.hrm.module_mine.bean.UserNewsList
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList
import mine.R

class AddPageDataAction(private val bean: CommonUiBean<SdbResponseList<UserNewsList>>, private val layout: PageRefreshLayout, private val fragment: MyNewsFragment) : () -> Unit{
    override fun invoke() {
        val list = bean.data.pageData
        for (newsList in list) {
            if (fragment.type != 3){
                // The title falls back to the summary when the article title is null or blank; for
                // type 3 the title is left as it is.
                newsList.title = if (newsList.articleTitle.isNullOrBlank()) newsList.summary else newsList.articleTitle!!
            }
            newsList.layoutId = if (newsList.imgUrl.isNullOrBlank()) R.layout.mine_layout_item_my_shc_no_img else R.layout.mine_layout_item_my_shc_img
        }
        // Empty only when the first page has no items; for example, index 2 of 3 total pages still
        // allows loading more.
        layout.addData(list, isEmpty = {layout.index == 1 && list.isEmpty()}, hasMore = {layout.index < bean.data.totalPageCount})
    }
}
