/*
 * Reports an empty result through the tab's toast with the given message, then ends the refresh as
 * failed.
 */
package app.home.tab

import com.drake.brv.PageRefreshLayout

internal class NoDataCallback(private val tab: HomeTabFragment, private val layout: PageRefreshLayout) :
    (String) -> Unit {
    override fun invoke(message: String) {
        tab.showToast("暂无数据", message)
        layout.finish(false)
    }
}
