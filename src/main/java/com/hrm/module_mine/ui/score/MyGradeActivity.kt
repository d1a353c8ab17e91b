/*
 * Shows the user's experience log in a pull-to-refresh list. initData connects the list to
 * EmpiricalLogSetup, passes the view model's empiricalLogsData to a RefreshObserver built on the
 * refresh layout, and then starts the first load. onCreate separately makes the title bar and
 * header image taller by the status bar height.
 */
package com.hrm.module_mine.ui.score

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ck.baseresoure.StatusBarUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_mine.viewModel.ScoreViewModel
import com.hrm.module_support.base.BaseVMActivity
import mine.databinding.ActivityMyGradeBinding
import app.home.list.RefreshObserver
import res.R
import mine.score.binding.EmpiricalLogSetup
import mine.score.binding.GradeFinishClickListener
import mine.score.binding.GradeRefreshListener
import utils.DensityUtils
import utils.StatusBarUtils

class MyGradeActivity : BaseVMActivity<ActivityMyGradeBinding, ScoreViewModel>() {

    override fun getLayoutResId(): Int = R.layout.mine_layout_activity_my_grade

    override fun initData() {
        super.initData()

        // 返回
        binding.ivBack.setOnClickListener(GradeFinishClickListener(300L, binding.ivBack, this))

        // 经验日志列表
        binding.rlvGradeDetails.linear().setup(EmpiricalLogSetup)

        // 刷新和状态布局
        binding.refreshGradeDetails.apply {
            // The observer is registered before refresh() is called, so the layout is already
            // listening when the first load is requested.
            mViewModel.empiricalLogsData.observe(this@MyGradeActivity,
                RefreshObserver(this, this@MyGradeActivity, 5)
            )
            // The result of onRefresh is chained straight into refresh(), which starts loading
            // during initData; emptyLayout is assigned after that call.
            onRefresh(GradeRefreshListener(this@MyGradeActivity)).refresh()
            emptyLayout = R.layout.mine_layout_score_grade_empty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏的颜色
        StatusBarUtil.setDarkMode(this)
        // Example: if dp2px(44f) yields 132 and the bar is 72 px, clTitle becomes 204 px tall with
        // 72 px of top padding, so its content starts just below the status bar.
        val barHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        //根据状态栏高度、标题栏的高度改变ClTitle的 高
        val titleHeight = DensityUtils.dp2px(this,44f)+barHeight
        val clTitle = binding.clTitle.layoutParams
        clTitle.height = titleHeight
        // Reassigning layoutParams makes the view lay out again; changing height on the existing
        // object alone does not.
        binding.clTitle.layoutParams = clTitle
        binding.clTitle.setPadding(0,barHeight,0,0)
        //根据状态栏高度、标题栏的高度改变ivBg的 高
        val bgHeight = DensityUtils.dp2px(this,276f)+barHeight
        val ivBg = binding.ivBg.layoutParams
        ivBg.height = bgHeight
        binding.ivBg.layoutParams = ivBg
        binding.ivBg.setPadding(0,barHeight,0,0)

    }

    override fun getViewModel(): ScoreViewModel = createViewModel(ScoreViewModel::class.java)

    companion object {

        fun startMyGrade(context: Context) {
            context.startActivity(Intent(context, MyGradeActivity::class.java))
        }

    }

}
