/*
 * Shows a toast made of a fixed no-data prefix plus the given message, then stops the list's
 * loading indicator.
 */
package app.home.list

import com.drake.brv.PageRefreshLayout
import com.hrm.module_home.ui.SearchActivity

class SearchEmptyCallback(private val activity: SearchActivity, private val layout: PageRefreshLayout) :
    (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast("暂无数据$message")
        // Ends the pending refresh or load as unsuccessful so the indicator stops.
        layout.finish(false)
    }
}
