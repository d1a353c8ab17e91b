/*
 * Shows one news article in a web view, with a recommended-news list and a paged comment list
 * below it, plus comment, favourite, like, collect and share buttons. initData wires everything.
 * It attaches the click listeners, sets up both lists, registers observers on the HomeViewModel
 * LiveData and starts the first loads of recommendations and comments. The listener and observer
 * helper classes are each given this activity, so they can reach its public fields, such as
 * newsDetail and top, and its dialog methods. startNewsDetail opens the activity and supplies the
 * id, categoryID and top extras that it later reads from its intent.
 */
package com.hrm.module_home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_home.R
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_home.view.CommentDelOrCopyDialog
import com.hrm.module_home.viewModel.HomeViewModel
import com.hrm.module_share.social.bean.ShareType
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.dialog.CommonDialog
import com.hrm.module_support.view.SdbWebView
import app.comment.CommentDetailFragment
import app.comment.CommentInputDialog
import home.databinding.NewsDetailBinding
import app.home.list.NewsRefreshListener
import newsdetail.CommentInputDismissListener
import app.home.list.CommentListSetup
import newsdetail.CommentPageRefreshListener
import app.home.list.CommentSendListener
import newsdetail.DelOrCopyClickListener
import app.home.list.DelayedActionRunnable
import newsdetail.DeleteSureClickListener
import app.home.list.NewsCollectClickListener
import app.home.list.NewsCommentClickListener
import app.home.list.NewsDetailObserver
import app.home.list.NewsFavoriteClickListener
import app.home.list.NewsLikeClickListener
import app.home.list.NewsShareClickListener
import app.home.list.RefreshObserver
import newsdetail.ShareResultListener
import share.ShareHelper
import com.hrm.module_support.util.isNetworkAvailable
import com.hrm.module_support.util.lastClickTime

/**
 * Registered under this route path so ARouter can open it; startNewsDetail opens it directly by
 * class.
 */
@Route(path = "/home/NewsDetailActivity")
class NewsDetailActivity : BaseVMActivity<NewsDetailBinding, HomeViewModel>() {
    /**
     * 新闻详情
     */
    @JvmField
    var newsDetail: HomeNewsBean? = null

    /**
     * 发布评论
     */
    var commentInputFragment: CommentInputDialog? = null

    var selectedComment: CommentListBean? = null

    /**
     * Chooses the target that scrollToTop uses: true means the top of the page, false means the
     * comment section. It starts as true and is overwritten from the "top" extra in initTop.
     */
    @JvmField
    var top: Boolean = true

    @JvmField
    var articleId: String = ""
    @JvmField
    var articleType: String = ""
    /**
     * When top is false, the target is the comment layout's y offset truncated to Int; for
     * example, 1234.7f scrolls to 1234.
     */
    fun scrollToTop() {
        if (top) {
            binding.scrollView.smoothScrollTo(0, 0)
        } else {
            binding.scrollView.smoothScrollTo(0, binding.layoutComment.y.toInt())
        }
    }

    /**
     * After the base class handles the failure, the state layout switches to its error view.
     */
    override fun getDataError() {
        super.getDataError()
        binding.state.showError()
    }

    override fun getLayoutResId(): Int = R.layout.home_activity_news_detail

    /**
     * 视图初始化
     */
    override fun initData() {
        super.initData()

        val flBack = binding.flBack
        // 300ms 内的重复点击不处理
        flBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click is accepted only if more than 300 ms have passed since lastClickTime or the
            // view is Checkable; a second click 200 ms after an accepted one is ignored.
            if (currentTimeMillis - lastClickTime > 300L || flBack is Checkable) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }
        // Each of the other bottom buttons gets the same 300 ms interval through its own listener
        // class, which also holds the button and this activity.
        binding.btnComment.setOnClickListener(NewsCommentClickListener(300L, binding.btnComment, this))
        binding.btnFavorite.setOnClickListener(NewsFavoriteClickListener(300L, binding.btnFavorite, this))
        binding.btnLike.setOnClickListener(NewsLikeClickListener(300L, binding.btnLike, this))
        binding.btnCollect.setOnClickListener(NewsCollectClickListener(300L, binding.btnCollect, this))
        binding.btnShare.setOnClickListener(NewsShareClickListener(300L, binding.btnShare, this))

        binding.state.apply {
            // With no network, the error view is shown before any request is made.
            if (!isNetworkAvailable(this@NewsDetailActivity)) showError()

        }
        /**
         * 底部推荐列表加载
         */
        binding.rvDetail.linear().setup {
            addType<HomeNewsBean> { layoutId }
            onClick(R.id.item) {
                val dataBean = getModel<HomeNewsBean>()
                // Tapping a recommended item starts a new detail activity for that item with the
                // default top = true.
                startNewsDetail(this@NewsDetailActivity, dataBean.id, dataBean.handType, dataBean.handType)
            }
        }
        binding.state.onRefresh {
            // Both extras are read with !!, so the activity must be launched with id and
            // categoryID set, as startNewsDetail always does.
            mViewModel.getNewsRecommendData(intent.getStringExtra("id")!!, intent.getStringExtra("categoryID")!!)
        }.showLoading()

        mViewModel.apply {
            // One observer class serves every LiveData here; its integer argument tells the
            // observed streams apart, and each index from 0 to 5 is used once in this method.
            newsRecommend.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 0))
            newsDetail.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 1))
        }

        binding.webView.setPageStateChangeListener(object : SdbWebView.PageStateChangeListener {

            override fun pageFinish() {
                // The content view replaces the loading view only when the web page finishes
                // loading, and only then is the scroll position decided.
                binding.state.showContent()
                initTop()
            }
        })


        mViewModel.apply {
            mCollection.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 2))
            mLike.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 3))
        }

        //准备评论列表
        binding.rvComment.linear().setup(CommentListSetup(this))

        //加载评论列表
        binding.page.apply {
            mViewModel.mCommentList.observe(this@NewsDetailActivity, RefreshObserver(this, this@NewsDetailActivity, 0))
            // refresh() requests the first comment page straight away; the RefreshObserver above
            // holds this page layout so results can be applied to it.
            onRefresh(CommentPageRefreshListener(this@NewsDetailActivity)).refresh()
            emptyLayout = R.layout.home_layout_comment_empty
        }
        mViewModel.apply {

            mComment.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 4))
            mDeleteResult.observe(this@NewsDetailActivity, NewsDetailObserver(this@NewsDetailActivity, 5))
        }
    }

    override fun getViewModel(): HomeViewModel {
        return createViewModel(HomeViewModel::class.java)
    }

    fun goToLogin() {
        mViewModel.quickLogin()
    }

    /**
     * 页面加载完成后按 top 决定滚动位置
     */
    private fun initTop() {
        // top is read from the intent just before the runnable is posted on layoutComment with a
        // 500 ms delay, so the runnable runs after this page-finished callback has returned.
        top = intent.getBooleanExtra("top", true)
        binding.layoutComment.postDelayed(DelayedActionRunnable(this, 0), 500L)
    }

    fun showCommentDetailDialog(bean: CommentListBean) {
        val dialog = CommentDetailFragment()
        dialog.setOnRefreshListener(NewsRefreshListener(this))
        val bundle = Bundle()
        bundle.putSerializable("item", bean)
        // newsDetail is dereferenced with !!, so this must be called only after newsDetail has
        // been set; otherwise it throws.
        bundle.putString("articleID", newsDetail!!.id)
        bundle.putString("articleType", newsDetail!!.handType)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "comment_detail")
    }

    fun showCommentInputFragment(
        userName: String?,
        userImg: String?,
        commentContent: String?,
        levels: Int,
        commentId: Int,
        replyUserId: Int
    ) {
        // A new dialog is created on every call and stored in commentInputFragment, replacing any
        // earlier reference.
        commentInputFragment = CommentInputDialog()
        val bundle = Bundle()
        bundle.putInt("levels", levels)
        // A null or blank name or image is replaced with a fixed default before it goes to the
        // dialog; commentContent is passed as it is, even when null.
        bundle.putString("userName", if (userName.isNullOrBlank()) "\u7528\u6237" else userName)
        bundle.putString("userImg", if (userImg.isNullOrBlank()) "xx" else userImg)
        bundle.putString("commentContent", commentContent)
        commentInputFragment!!.arguments = bundle
        // The dialog is shown before its send and dismiss listeners are attached; the send
        // listener keeps levels, commentId and replyUserId so the reply targets the chosen
        // comment.
        commentInputFragment!!.show(supportFragmentManager, "comment_input")
        commentInputFragment!!.setOnSendListener(CommentSendListener(this, levels, commentId, replyUserId))
        commentInputFragment!!.setOnDismissListener(CommentInputDismissListener(this))
    }

    fun showDelOrCopyDialog(bean: CommentListBean) {
        // The dialog is told whether the comment belongs to the logged-in user; the click listener
        // gets both the comment and the dialog.
        val dialog = CommentDelOrCopyDialog(this, bean.data.isLoginUser)
        dialog.setOnDelOrCopyClickListener(DelOrCopyClickListener(this, bean, dialog))
        dialog.show()
    }

    fun showDelTipDialog(commentId: Int) {
        val dialog = CommonDialog(
            this,
            "\u786e\u8ba4\u5220\u9664\u6b64\u6761\u8bc4\u8bba\u5417?",
            "\u53d6\u6d88",
            "\u5220\u9664"
        )
        // The sure listener holds commentId and the dialog, so the deletion starts only from the
        // confirm button.
        dialog.setOnSureClickListener(DeleteSureClickListener(this, commentId, dialog))
        dialog.show()
    }

    fun showShareDialog(bean: HomeNewsBean) {
        // Shares the article as a web page using its title, contents, summary and link, and
        // reports the result to ShareResultListener.
        ShareHelper.defaultShare(
            ShareType.WEB,
            this,
            bean.title,
            bean.contents,
            bean.summary,
            getString(R.mipmap.ic_launcher),
            bean.linkUrl,
            ShareResultListener(this)
        )
    }

    companion object {
        /**
         * top defaults to true; the extra keys set here must match the ones read with
         * getStringExtra and getBooleanExtra above.
         */
        fun startNewsDetail(context: Context, id: String, categoryID: String, type: String, top: Boolean = true) {
            context.startActivity(
                Intent(
                    context,
                    NewsDetailActivity::class.java
                ).apply {
                    putExtra("id", id)
                    putExtra("categoryID", categoryID)
                    putExtra("type", type)
                    putExtra("top", top)
                })
        }
    }
}
