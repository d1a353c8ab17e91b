// TEMPORARY bridge for branch detail only (delete at merge; the real class is RefreshObserver.kt,
// excluded here): the branches of the news detail (0) and the comment detail (2). The other
// branches feed screens of other branches.
package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import app.comment.CommentDetailFragment
import app.comment.EmptyCommentListPredicate
import app.comment.HasMorePagesPredicate
import com.drake.brv.PageRefreshLayout
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.ui.NewsDetailActivity
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList

// Feeds loaded page data into a PageRefreshLayout; type selects the screen the data belongs to.
class RefreshObserver : Observer<Any> {
    @JvmField
    val type: Int
    @JvmField
    val layout: PageRefreshLayout
    @JvmField
    val target: Any

    constructor(layout: PageRefreshLayout, target: Any, type: Int) {
        this.type = type
        this.layout = layout
        this.target = target
    }

    /**
     * Assigns the same fields as the other constructor. Only the order of the first two parameters
     * differs.
     */
    constructor(target: Any, layout: PageRefreshLayout, type: Int) {
        this.type = type
        this.target = target
        this.layout = layout
    }

    /**
     * Casts of target and value depend on type, so a mismatched pair throws ClassCastException.
     * Any type outside 0–5 is treated as MyScoreActivity with GetPointLogsData.
     */
    override fun onChanged(value: Any) {
        when (type) {
            0 -> with(this.target as NewsDetailActivity) {
                value as CommonUiBean<*>
                val pageData = (value.data as SdbResponseList<*>).pageData
                layout.addData(
                    pageData,
                    isEmpty = CommentEmptyPredicate(layout, pageData as ArrayList<CommentListBean>),
                    hasMore = CommentHasMorePredicate(layout, value as CommonUiBean<SdbResponseList<CommentListBean>>)
                )

                // With a zero count the badge is hidden and the tab label carries no number.
                if ((value.data as SdbResponseList<*>).totalItemCount > 0) {
                    binding.tvCommentCount.visibility = View.VISIBLE
                    binding.tvCommentCount.text = (value.data as SdbResponseList<*>).totalItemCount.toString()
                    binding.tvCommentTab.text = "评论 ${(value.data as SdbResponseList<*>).totalItemCount}"
                } else {
                    binding.tvCommentCount.visibility = View.GONE
                    binding.tvCommentTab.text = "评论"
                }
            }
            2 -> with(this.target as CommentDetailFragment) {
                value as CommonUiBean<*>
                // Only the first entry is used. An empty pageData throws
                // IndexOutOfBoundsException.
                val data = (value.data as SdbResponseList<*>).pageData[0] as CommentListBean
                layout.addData(
                    data = data.children,
                    isEmpty = EmptyCommentListPredicate(layout, data.children),
                    hasMore = HasMorePagesPredicate(layout, value as CommonUiBean<SdbResponseList<CommentListBean>>),
                )
                // Counts only the children delivered in this load. Throws if binding is null when
                // data arrives.
                binding!!.tvAllReply.text = "全部回复 ${data.children.size}"
            }
        }
    }

}
