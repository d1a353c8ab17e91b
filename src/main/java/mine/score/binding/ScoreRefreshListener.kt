/*
 * Decides what a refresh or load-more on the score screen does. Offline, it finishes as failed;
 * online, the view model requests point logs.
 */
package mine.score.binding

import com.drake.brv.PageRefreshLayout
import com.hrm.module_mine.ui.score.MyScoreActivity
import com.hrm.module_support.util.isNetworkAvailable

class ScoreRefreshListener(private val activity: MyScoreActivity) : (PageRefreshLayout) -> Unit {
    override fun invoke(refreshLayout: PageRefreshLayout) {
        if (!isNetworkAvailable(activity)) {
            refreshLayout.finish(false)
        } else {
            // The layout's current index picks which page of point logs to load.
            activity.mViewModel.getPointLogs(refreshLayout.index)
        }
    }
}
