/*
 * Routes each value to one of seven branches, chosen by the type fixed at construction, and casts
 * both target and value to the types that branch expects. Most branches append the page to layout
 * through addData, with an empty-check object and a has-more object. The SearchActivity,
 * CommentFragment and MyNewsFragment branches instead pass an action object and an empty callback
 * to the target's handleData. Several branches also write header views on the target's binding,
 * and a target or value of the wrong class for the given type makes its cast throw
 * ClassCastException.
 */
package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import app.comment.CommentDetailFragment
import app.comment.EmptyCommentListPredicate
import app.comment.HasMorePagesPredicate
import com.drake.brv.PageRefreshLayout
import com.hrm.module_home.bean.ArticelResult
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.ui.NewsDetailActivity
import com.hrm.module_home.ui.SearchActivity
import com.hrm.module_mine.bean.GetEmpiricalLogsData
import com.hrm.module_mine.bean.GetPointLogsData
import com.hrm.module_mine.ui.score.MyGradeActivity
import com.hrm.module_mine.ui.score.MyScoreActivity
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResponseList
import com.hrm.module_mine.bean.UserCommentList
import com.hrm.module_mine.bean.UserNewsList
import mine.score.binding.EmpiricalLogsHasMore
import mine.score.binding.GradeLogEmptyCheck
import mine.score.binding.GradeLogEmptyCheckAlt
import mine.score.binding.PointLogsHasMore
import mynews.AddPageDataAction
import mynews.CommentEmptyCallback
import mynews.CommentFragment
import mynews.LoadDataAction
import mynews.MyNewsFragment
import mynews.PageEmptyCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat

// Feeds loaded page data into a PageRefreshLayout; type selects the screen the data belongs to.
class RefreshObserver : Observer<Any> {
    /**
     * Values 0 to 5 each select one screen's branch in onChanged, and any other value falls to the
     * MyScoreActivity branch.
     */
    @JvmField
    val type: Int
    @JvmField
    val layout: PageRefreshLayout
    /**
     * Must be an instance of the class that type's branch casts to, since the branch reads its
     * binding or calls its handleData.
     */
    @JvmField
    val target: Any

    constructor(layout: PageRefreshLayout, target: Any, type: Int) {
        this.type = type
        this.layout = layout
        this.target = target
    }

    /**
     * Stores the same three fields as the other constructor, with target and layout swapped in the
     * parameter list, so callers may pass them in either order.
     */
    constructor(target: Any, layout: PageRefreshLayout, type: Int) {
        this.type = type
        this.target = target
        this.layout = layout
    }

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

                // The count comes from totalItemCount, not from the size of this page; for example
                // 42 shows "42" on the badge and "评论 42" on the tab, while 0 hides the badge and
                // shows the bare tab label.
                if ((value.data as SdbResponseList<*>).totalItemCount > 0) {
                    binding.tvCommentCount.visibility = View.VISIBLE
                    binding.tvCommentCount.text = (value.data as SdbResponseList<*>).totalItemCount.toString()
                    binding.tvCommentTab.text = "评论 ${(value.data as SdbResponseList<*>).totalItemCount}"
                } else {
                    binding.tvCommentCount.visibility = View.GONE
                    binding.tvCommentTab.text = "评论"
                }
            }
            1 -> with(this.target as SearchActivity) {
                value as ArticelResult
                // handleData receives the object that applies the result and the callback for the
                // empty case; when each runs is decided inside handleData.
                handleData(SearchResultAction(value, this, layout), SearchEmptyCallback(this, layout))
            }
            2 -> with(this.target as CommentDetailFragment) {
                value as CommonUiBean<*>
                // Only the first entry of pageData is used, and its children become the list
                // items; an empty pageData makes this index throw IndexOutOfBoundsException.
                val data = (value.data as SdbResponseList<*>).pageData[0] as CommentListBean
                layout.addData(
                    data = data.children,
                    isEmpty = EmptyCommentListPredicate(layout, data.children),
                    hasMore = HasMorePagesPredicate(layout, value as CommonUiBean<SdbResponseList<CommentListBean>>),
                )
                // Shows the size of the children in this response, not a running total across
                // loaded pages.
                binding!!.tvAllReply.text = "全部回复 ${data.children.size}"
            }
            3 -> with(this.target as CommentFragment) {
                value as CommonUiBean<SdbResponseList<UserCommentList>>
                handleData(LoadDataAction(value, layout), CommentEmptyCallback(this, layout))
            }
            4 -> with(this.target as MyNewsFragment) {
                value as CommonUiBean<SdbResponseList<UserNewsList>>
                handleData(AddPageDataAction(value, layout, this), PageEmptyCallback(this, layout))
            }
            5 -> with(this.target as MyGradeActivity) {
                value as GetEmpiricalLogsData
                val pageData = value.userLogs.pageData
                // Header values are only refreshed when the first page is loaded
                if (layout.index == 1) {
                    binding.tvGrowthValue.text = value.growthToday.toString()
                    binding.tvEmpiricalValue.text = value.empiricalValue.toString()
                    binding.tvUpgradeValue.text = value.upgradeValue.toString()
                    // The two labels show the current level and the one after it, so level 3 gives
                    // "Lv.3" and "Lv.4".
                    binding.tvLeftLv.text = MessageFormat.format("Lv.{0}", value.level)
                    binding.tvRightLv.text = MessageFormat.format("Lv.{0}", value.level + 1)
                    // If empiricalValue is 37 and upgradeValue is 150, 37/150 rounds to 0.25, so
                    // progress is 25: the way from Lv.{level} to the next level's threshold.
                    val empiricalValue = value.empiricalValue
                    // A zero upgradeValue makes the divide below throw ArithmeticException, and an
                    // upgradeValue below empiricalValue yields progress above 100.
                    val upgradeValue = value.upgradeValue
                    // Ratio rounded to two decimals, shown as a percentage
                    val progress = (BigDecimal(empiricalValue)
                        .divide(BigDecimal(upgradeValue), 2, RoundingMode.HALF_UP).toDouble() * 100).toInt()
                    binding.proGrade.setProgress(progress)
                }
                // Runs for every page, while the header above is only written on page 1, so later
                // pages just extend the list.
                layout.addData(
                    pageData,
                    isEmpty = GradeLogEmptyCheck(layout, pageData),
                    hasMore = EmpiricalLogsHasMore(layout, value)
                )
            }
            else -> with(this.target as MyScoreActivity) {
                value as GetPointLogsData
                val pageData = value.userLogs.pageData
                // Same first-page rule as the grade branch, so the totals are set once per refresh
                // and not again as further pages load.
                if (layout.index == 1) {
                    binding.tvTotalScore.text = value.totalPoints.toString()
                    binding.tvAvailableScore.text = value.userPoints.toString()
                }
                layout.addData(
                    pageData,
                    isEmpty = GradeLogEmptyCheckAlt(layout, pageData),
                    hasMore = PointLogsHasMore(layout, value)
                )
            }
        }
    }

}
