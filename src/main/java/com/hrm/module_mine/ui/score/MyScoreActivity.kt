/*
 * Shows the user's points log with the same structure as the experience screen. initData connects
 * a linear list to PointsLogSetup, observes the view model's pointLogsData through a
 * RefreshObserver on the refresh layout, and starts a refresh immediately. onCreate pads and
 * enlarges the title bar and header image by the status bar height. startMyScore opens it without
 * extras.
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
import mine.databinding.ActivityMyScoreBinding
import app.home.list.RefreshObserver
import res.R
import mine.score.binding.PointsLogSetup
import mine.score.binding.ScoreFinishClickListener
import mine.score.binding.ScoreRefreshListener
import utils.DensityUtils
import utils.StatusBarUtils

/**
 * 我的积分
 */
class MyScoreActivity : BaseVMActivity<ActivityMyScoreBinding, ScoreViewModel>() {

    override fun getLayoutResId(): Int = R.layout.mine_layout_activity_my_score

    override fun initData() {
        super.initData()

        // 返回
        binding.ivBack.setOnClickListener(ScoreFinishClickListener(300L, binding.ivBack, this))

        // 积分日志列表
        binding.rlvScoreDetails.linear().setup(PointsLogSetup)

        // 刷新和状态布局
        binding.refreshScoreDetails.apply {
            // The observer is attached first, so results from the refresh started two statements
            // later reach the list.
            mViewModel.pointLogsData.observe(
                this@MyScoreActivity,
                RefreshObserver(this, this@MyScoreActivity, 6)
            )
            // refresh() runs as soon as the listener is installed, so the screen loads without a
            // pull gesture; the empty layout is set only after that call.
            onRefresh(ScoreRefreshListener(this@MyScoreActivity)).refresh()
            emptyLayout = R.layout.mine_layout_score_grade_empty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏的颜色
        StatusBarUtil.setDarkMode(this)
        // Example: with a 72 px bar and dp2px(44f) giving 132, clTitle is 204 px tall and 72 px of
        // top padding keeps its content below the bar.
        val barHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        //根据状态栏高度、标题栏的高度改变ClTitle的 高
        val titleHeight = DensityUtils.dp2px(this,44f)+barHeight
        val clTitle = binding.clTitle.layoutParams
        clTitle.height = titleHeight
        // Setting layoutParams again triggers a new layout pass; changing height alone would not.
        binding.clTitle.layoutParams = clTitle
        binding.clTitle.setPadding(0,barHeight,0,0)
       //根据状态栏高度、标题栏的高度改变ivBg的 高
        val bgHeight = DensityUtils.dp2px(this,270f)+barHeight
        val ivBg = binding.ivBg.layoutParams
        ivBg.height = bgHeight
        binding.ivBg.layoutParams = ivBg
        binding.ivBg.setPadding(0,barHeight,0,0)

    }

    override fun getViewModel(): ScoreViewModel = createViewModel(ScoreViewModel::class.java)

    companion object {

        fun startMyScore(context: Context) {
            context.startActivity(Intent(context, MyScoreActivity::class.java))
        }

    }

}
