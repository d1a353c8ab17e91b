/*
 * Empty-result callback for the news list that shows a "no data" toast with the message and ends
 * the layout's refresh or load as unsuccessful.
 */
package mynews

import com.drake.brv.PageRefreshLayout

class PageEmptyCallback(private val fragment: MyNewsFragment, private val layout: PageRefreshLayout) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showToast("暂无数据", msg)
        layout.finish(false)
    }

}
