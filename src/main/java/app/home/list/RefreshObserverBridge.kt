// TEMPORARY BRIDGE (branch score only): RefreshObserver.kt (excluded here) also serves the home,
// detail and my-news screens, which are not in this branch. This copy holds its branches 5 and 6
// as mended there. Drop this file at merge.
package app.home.list

import androidx.lifecycle.Observer
import com.drake.brv.PageRefreshLayout
import com.hrm.module_mine.bean.GetEmpiricalLogsData
import com.hrm.module_mine.bean.GetPointLogsData
import com.hrm.module_mine.ui.score.MyGradeActivity
import com.hrm.module_mine.ui.score.MyScoreActivity
import mine.score.binding.EmpiricalLogsHasMore
import mine.score.binding.GradeLogEmptyCheck
import mine.score.binding.GradeLogEmptyCheckAlt
import mine.score.binding.PointLogsHasMore
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat

class RefreshObserver(@JvmField val layout: PageRefreshLayout, @JvmField val target: Any, @JvmField val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            5 -> with(this.target as MyGradeActivity) {
                value as GetEmpiricalLogsData
                val pageData = value.userLogs.pageData
                // Header values are only refreshed when the first page is loaded
                if (layout.index == 1) {
                    binding.tvGrowthValue.text = value.growthToday.toString()
                    binding.tvEmpiricalValue.text = value.empiricalValue.toString()
                    binding.tvUpgradeValue.text = value.upgradeValue.toString()
                    binding.tvLeftLv.text = MessageFormat.format("Lv.{0}", value.level)
                    binding.tvRightLv.text = MessageFormat.format("Lv.{0}", value.level + 1)
                    // If empiricalValue is 37 and upgradeValue is 150, 37/150 rounds to 0.25, so
                    // progress is 25: the way from Lv.{level} to the next level's threshold.
                    val empiricalValue = value.empiricalValue
                    val upgradeValue = value.upgradeValue
                    // Ratio rounded to two decimals, shown as a percentage
                    val progress = (BigDecimal(empiricalValue)
                        .divide(BigDecimal(upgradeValue), 2, RoundingMode.HALF_UP).toDouble() * 100).toInt()
                    binding.proGrade.setProgress(progress)
                }
                // Runs for every page, after the first-page header update.
                layout.addData(
                    pageData,
                    isEmpty = GradeLogEmptyCheck(layout, pageData),
                    hasMore = EmpiricalLogsHasMore(layout, value)
                )
            }
            else -> with(this.target as MyScoreActivity) {
                value as GetPointLogsData
                val pageData = value.userLogs.pageData
                // Totals come from the first page only. Later pages just append log entries.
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
