/*
 * Turns one loaded page of news into list rows: when invoked, it sets each entry's layoutId and
 * appends the page to the PageRefreshLayout. On page 1 the tab's newsList entries are first
 * inserted at the front of the response's own list.
 */
package app.home.tab

import app.home.HomeLayouts
import app.home.NewsChannels
import com.drake.brv.PageRefreshLayout
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList

internal class NewsLoadAction(
    private val bean: CommonUiBean<SdbResponseList<HomeNewsBean>>,
    private val layout: PageRefreshLayout,
    private val tab: HomeTabFragment,
) : () -> Unit {
    override fun invoke() {
        val newsDataList = bean.data!!.pageData
        if (layout.index == 1 && tab.newsList.isNotEmpty()) newsDataList.addAll(0, tab.newsList)
        newsDataList.forEachIndexed { index, it ->
            if (tab.title == NewsChannels.titles[1] && index == 0 && layout.index == 1) {
                it.layoutId = HomeLayouts.home_item_home_city_top
            } else if (!it.hidePic) {
                if (it.imgUrlList.isNotEmpty()) {
                    // Three or more images get the three-image layout; one or two images pick the
                    // small or big layout using the tab's Random.
                    if (it.imgUrlList.size >= 3) {
                        it.layoutId = HomeLayouts.home_item_home_three_img
                    } else if (it.imgUrlList.isNotEmpty()) {
                        it.layoutId = if (tab.random.nextBoolean()) {
                            HomeLayouts.home_item_home_single_small
                        } else {
                            HomeLayouts.home_item_home_single_big
                        }
                    }
                } else {
                    it.layoutId = HomeLayouts.home_item_home_no_img
                }
            } else {
                it.layoutId = HomeLayouts.home_item_home_no_img
            }
        }
        // More pages exist while index < totalPageCount: page 2 of 3 has more, and page 3 of 3
        // does not.
        layout.addData(newsDataList, isEmpty = {
            layout.index == 1 && newsDataList.isEmpty()
        }, hasMore = {
            layout.index < bean.data!!.totalPageCount
        })
    }
}
