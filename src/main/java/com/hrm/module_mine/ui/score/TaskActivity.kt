/*
 * Shows the points task page. initData reads the score passed by startTask, sizes the header,
 * wires the rule, back and sign-in clicks, and registers one TaskActivityObserver per view model
 * LiveData, each told apart by an index from 0 to 3. Sign-in info is requested once in initData,
 * while onResume reloads the task list every time the screen returns to the foreground. Each task
 * row is drawn through setItemViewData, which the two list setups receive together with this
 * activity.
 */
package com.hrm.module_mine.ui.score

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.ck.baseresoure.StatusBarUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_support.bean.UserData
import com.hrm.module_mine.bean.ScoreSumBean
import com.hrm.module_mine.bean.TaskData
import com.hrm.module_mine.viewModel.ScoreViewModel
import com.hrm.module_support.base.BaseVMActivity
import mine.databinding.TaskBinding
import res.R
import mine.score.binding.SignScoreListener
import mine.score.binding.TaskActivityObserver
import mine.score.binding.TaskActionClickListener
import mine.score.binding.TaskFinishClickListener
import mine.score.binding.TaskScoreClickListener
import mine.score.binding.TaskSetup
import mine.score.binding.TaskSetupAlt
import login.user.UserSession
import utils.DensityUtils
import utils.StatusBarUtils

/**
 * 积分任务
 */
class TaskActivity : BaseVMActivity<TaskBinding, ScoreViewModel>() {

    /**
     * The score is set only from the launch intent and is shown once in tvScore.
     */
    var score = 0
    @JvmField
    var scoreSumBean: ScoreSumBean? = null
    @JvmField
    var signScore: String? = ""

    override fun getLayoutResId(): Int = R.layout.mine_layout_activity_task

    override fun initData() {
        super.initData()
        // It defaults to 0 when the activity is started without the extra that startTask supplies.
        score = intent.getIntExtra("score", 0)
        // 状态栏的颜色
        StatusBarUtil.setDarkMode(this)
        val barHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        //根据状态栏高度、标题栏的高度改变ClTitle的 高
        val titleHeight = DensityUtils.dp2px(this,44f)+barHeight
        val clTitle = binding.clTitle.layoutParams
        clTitle.height = titleHeight
        binding.clTitle.layoutParams = clTitle
        binding.clTitle.setPadding(0,barHeight,0,0)
        //根据状态栏高度、标题栏的高度改变ivBg的 高
        val bgHeight = DensityUtils.dp2px(this,186f)+barHeight
        val ivBg = binding.ivBg.layoutParams
        ivBg.height = bgHeight
        binding.ivBg.layoutParams = ivBg
        binding.ivBg.setPadding(0,barHeight,0,0)
        // 返回
        binding.ivBack.setOnClickListener(TaskFinishClickListener(300L, binding.ivBack, this))

        // 积分值
        binding.tvScore.text = score.toString()

        // 积分规则
        binding.clRule.setOnClickListener(TaskScoreClickListener(300L, binding.clRule, this))

        // 签到
        binding.signScoreView.setOnSignClickListener(SignScoreListener(this))
        // Four LiveData sources share one observer class, and the index chosen at each site
        // selects its handling.
        mViewModel.scoreSignBean.observe(this, TaskActivityObserver(this,0))
        mViewModel.myTaskData.observe(this, TaskActivityObserver(this,1))
        mViewModel.receiveTaskAwardData.observe(this, TaskActivityObserver(this,2))
        mViewModel.mLoginData.observe(this,TaskActivityObserver(this,3))
        // 新手任务
        binding.rlvNewTask.linear().setup(TaskSetup(this))

        // 任务列表
        binding.rlvDailyTask.linear().setup(TaskSetupAlt(this))

        // Only sign-in info is requested here; the task list comes from loadMyTasks in onResume,
        // which runs after initData.
        mViewModel.getSignInfo()
    }

    /**
     * 根据任务类型设置图标，根据领取和完成状态设置按钮样式与文字
     */
    fun setItemViewData(data: TaskData, imageView: ImageView, textView: TextView) {
        // This is the label when the task is done but not yet claimed; the branches below may
        // replace it.
        var buttonText = "领取奖励"
        // An unknown Code leaves the icon as it is and gives an empty action text, so an
        // unfinished task with such a code shows a blank button.
        val actionText = when (data.Code) {
            "AnswerTheQuestion" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_scdl)
                "去回答"
            }
            "BrowseArticleOrQA" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_llwz)
                "去浏览"
            }
            "Login" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_scdl)
                "领取奖励"
            }
            "DonePersonData" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_wszl)
                "去完善"
            }
            "SupportACA" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_dz)
                "去点赞"
            }
            "ComeOutComment" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_pl)
                "去评论"
            }
            "UploadHeadIcon" -> {
                imageView.setImageResource(R.mipmap.mine_icon_task_scsctx)
                "去上传"
            }
            else -> ""
        }
        // A claimed prize takes priority over IsDone, so a task with IsPrize 1 always reads 已领取.
        if (data.IsPrize == 1) {
            textView.setTextColor(Color.parseColor("#FFFF8B3C"))
            textView.setBackgroundResource(R.drawable.mine_shape_fff6e5_r_15dp)
            buttonText = "已领取"
        } else if (data.IsDone) {
            // The branch for a done but unclaimed task keeps 领取奖励 with a filled background.
            textView.setTextColor(Color.parseColor("#ffffff"))
            textView.setBackgroundResource(R.drawable.mine_shape_ff8b3c_r_15dp)
        } else {
            textView.setTextColor(Color.parseColor("#FFFF8B3C"))
            textView.setBackgroundResource(R.drawable.mine_shape_r_15dp_s_1dp_ff8b3c)
            // Example: Code "SupportACA" with IsPrize 0 and IsDone false gives 去点赞 on an outlined
            // button.
            buttonText = actionText
        }
        textView.text = buttonText
        // The listener receives the exact label that is shown, so the click handling can depend on
        // the task's state; every bind replaces the previous listener.
        textView.setOnClickListener(TaskActionClickListener(300L, textView, buttonText, this, data))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes task states after the user comes back from another
        // screen.
        loadMyTasks()
    }

    fun loadMyTasks() {
        // lazyInstance.value creates the session on first access; the task query uses the current
        // user's id.
        val userData: UserData = UserSession.lazyInstance.value.userBean()
        mViewModel.getMyTask(userData.id)
    }

    override fun getViewModel(): ScoreViewModel = createViewModel(ScoreViewModel::class.java)

    companion object {

        // The score travels under the "score" key that initData reads back.
        fun startTask(context: Context, score: Int) {
            val intent = Intent(context, TaskActivity::class.java)
            intent.putExtra("score", score)
            context.startActivity(intent)
        }

    }

}
