/*
 * Shows one comment and its replies in a full-screen bottom dialog, where the user can like, reply
 * to, copy or delete them. onCreateView reads the comment, article id and article type from the
 * arguments. It fills the header views, sets up the reply list and starts the first page load
 * through HomeViewModel; results come back through LiveData observers on that view model. Replying
 * opens a child CommentInputDialog whose send and dismiss listeners are given this fragment.
 * Several public fields, such as selectedReply, action and replyMode, are written during user
 * actions.
 */
package app.comment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.clipboard.ClipboardHelper
import app.home.HomeLayouts
import app.home.HomeViewIds
import app.home.StyleRes
import app.home.list.RefreshObserver
import com.hrm.module_support.util.isNetworkAvailable
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_home.bean.ChildrenData
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.view.CommentDelOrCopyDialog
import com.hrm.module_home.viewModel.HomeViewModel
import home.databinding.FragmentCommentDetailBinding
import home.databinding.ReplyDialogItemBinding
import login.user.UserSession

class CommentDetailFragment : DialogFragment() {
    /**
     * Inflated once and kept, so a later onCreateView reuses the same view tree; binding is still
     * rebound to it each time.
     */
    var rootView: View? = null
    @JvmField
    var binding: FragmentCommentDetailBinding? = null
    @JvmField
    var viewModel: HomeViewModel? = null
    @JvmField
    var commentBean: CommentListBean? = null
    @JvmField
    var articleId: String? = null
    @JvmField
    var articleType: String? = null
    /**
     * Starts empty and is set to "Reply" just before a like request for a reply row.
     */
    @JvmField
    var action: String = ""
    @JvmField
    var selectedReply: ChildrenData? = null
    @JvmField
    var refreshListener: RefreshListener? = null
    /**
     * Starts at 0, and this fragment only ever sets it to 2, when a reply row is long-pressed.
     */
    @JvmField
    var replyMode: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // A theme of 0 means none was chosen, so the fade-in no-title style is used; a theme
        // already set is kept.
        setStyle(STYLE_NO_TITLE, if (theme == 0) StyleRes.home_dialog_NoTitle_Fade_in_background else theme)
    }

    interface RefreshListener {
        fun onRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) rootView = inflater.inflate(HomeLayouts.home_layout_comment_detail, container, false)
        binding = DataBindingUtil.bind(rootView!!)
        // The parent comment comes from the "item" argument; the article id and type read next are
        // needed by every later page request.
        commentBean = arguments?.getSerializable("item") as CommentListBean
        articleId = arguments?.getString("articleID")
        articleType = arguments?.getString("articleType")
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding!!.ivClose.setOnClickListener(ImageDismissClickListener(300L, binding!!.ivClose, this))
        val commentData = commentBean!!.data
        // The avatar is set only for a non-blank URL, so otherwise the layout's default image
        // stays.
        if (!commentData.userImg.isNullOrBlank()) {
            binding!!.ivAvatar.setImageURI(commentData.userImg)
        }
        binding!!.tvUserName.text =
            if (commentData.userName.isNullOrBlank()) "用户" else commentData.userName!!
        binding!!.tvLikeCount.text = commentData.supportCount.toString()
        // The count text uses one color when liked and another otherwise, matching the selected
        // state set on the like icon.
        binding!!.tvLikeCount.setTextColor(Color.parseColor(if (commentData.isLike) "#FF514E" else "#999999"))
        binding!!.ivLike.isSelected = commentData.isLike
        binding!!.tvContent.text = commentData.contents
        binding!!.tvTimeAddress.text = "${commentData.addTimeStr} · 来自${commentData.pubAddress}"
        binding!!.tvContent.setOnLongClickListener(CommentLongClickListener(this, commentData))
        binding!!.tvReply.setOnClickListener(ReplyClickListener(300L, binding!!.tvReply, this, commentData))
        // Reply rows all use one item layout; each handler below reads the row's ChildrenData
        // model.
        binding!!.replyRlv.linear().setup {
            addType<ChildrenData>(HomeLayouts.home_layout_item_reply_dialog)
            onLongClick(HomeViewIds.item) {
                val childrenData = getModel<ChildrenData>()
                replyMode = 2
                showDeleteOrCopyDialog(
                    childrenData.data.id,
                    childrenData.data.contents,
                    childrenData.data.isLoginUser
                )
            }
            onClick(HomeViewIds.ll_dz, HomeViewIds.tv_reply) {
                // Both the like and reply buttons require login; a guest gets the quick-login flow
                // and nothing else happens.
                if (!UserSession.getInstance().isLogin()) {
                    viewModel!!.quickLogin()
                    return@onClick
                }
                // The tapped reply is kept in a field rather than a local, so it outlives this
                // handler.
                selectedReply = getModel<ChildrenData>()
                if (it == HomeViewIds.ll_dz) {
                    action = "Reply"
                    // Sends the negation of the current isLike, so a liked reply is unliked and an
                    // unliked one is liked.
                    viewModel!!.addOrCancelLike("Comment", selectedReply!!.data.id.toString(), !selectedReply!!.data.isLike)
                } else if (it == HomeViewIds.tv_reply) {
                    val userName = selectedReply!!.data.userName!!
                    val userImg = selectedReply!!.data.userImg!!
                    val contents = selectedReply!!.data.contents
                    // A reply goes one level deeper than its target, so replying to a level 1
                    // reply sends levels 2.
                    val levels = selectedReply!!.data.levels + 1
                    val id = selectedReply!!.data.id
                    val userId = selectedReply!!.data.userId
                    val dialog = CommentInputDialog()
                    val bundle = Bundle()
                    bundle.putInt("levels", levels)
                    // Blank names and avatars are replaced with fixed defaults before they go into
                    // the input dialog's arguments.
                    bundle.putString("userName", if (userName.isBlank()) "用户" else userName)
                    bundle.putString("userImg", if (userImg.isBlank()) "xx" else userImg)
                    bundle.putString("commentContent", contents)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "comment_input")
                    // The send listener gets the new level, the target reply's id and its author's
                    // user id.
                    dialog.setOnSendListener(CommentSendListener(this@CommentDetailFragment, levels, id, userId))
                    dialog.setOnDismissListener(CommentDismissListener(this@CommentDetailFragment))
                }
            }
            onBind {
                val itemBinding = getBinding<ViewBinding>()
                if (itemBinding is ReplyDialogItemBinding) {
                    val itemData = getModel<ChildrenData>()
                    // Example: replyUserName "Ann" and parentContents "hi" give "@Ann:hi"; a blank
                    // name uses the fixed default prefix instead.
                    val replyText = if (itemData.data.replyUserName.isNullOrBlank()) "@用户:"
                    else "@${itemData.data.replyUserName}:"
                    // Rows without parent contents get an empty tvReplyTo.
                    if (itemData.data.parentContents.isNullOrBlank()) {
                        itemBinding.tvReplyTo.text = ""
                        return@onBind
                    }
                    itemBinding.tvReplyTo.text = replyText + itemData.data.parentContents
                }
            }
        }
        // Opens the dialog scrolled to the top.
        binding!!.scrollView.smoothScrollTo(0, 0)
        binding!!.ivLike.setOnClickListener(LikeClickListener(300L, binding!!.ivLike, this, commentData))
        // Page results arrive through mCommentList and are handled by a RefreshObserver bound to
        // the same refresh layout.
        viewModel!!.mCommentList.observe(this, RefreshObserver(binding!!.refreshLayout, this, 2))
        // The trailing refresh() triggers the first page load at once.
        binding!!.refreshLayout.onRefresh {
            if (isNetworkAvailable(requireActivity())) {
                // index is the refresh layout's current page, so each load or load-more asks for
                // that page of replies under this comment.
                viewModel!!.articleDetailComments(index, articleId!!, articleType!!, commentBean!!.data.id.toString())
            } else {
                // Without a network, no request is sent and the refresh ends as failed.
                finish(false)
            }
        }.refresh()
        binding!!.refreshLayout.showLoading(null, false)
        // Like, comment and delete results share one observer class, told apart by 0, 1 and 2.
        viewModel!!.mLike.observe(this, CommentActionObserver(this, 0))
        viewModel!!.mComment.observe(this, CommentActionObserver(this, 1))
        viewModel!!.mDeleteResult.observe(this, CommentActionObserver(this, 2))
        return rootView
    }

    override fun onStart() {
        super.onStart()
        try {
            val dm = DisplayMetrics()
            // The dialog window exists by onStart, so it is sized here rather than in
            // onCreateView.
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
            val params = dialog!!.window!!.attributes
            // The final window is anchored to the bottom with MATCH_PARENT width and height,
            // overwriting the screen width set just above.
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = params
        } catch (e: Exception) {
        }
    }

    fun goToLogin() {
        viewModel!!.quickLogin()
    }

    /**
     * Builds the same arguments as the reply-row handler in onCreateView, with commentId and
     * replyUserId passed to the send listener.
     */
    fun showCommentInputFragment(
        userName: String,
        userImg: String,
        commentContent: String?,
        levels: Int,
        commentId: Int,
        replyUserId: Int
    ) {
        val dialog = CommentInputDialog()
        val bundle = Bundle()
        bundle.putInt("levels", levels)
        bundle.putString("userName", if (userName.isBlank()) "用户" else userName)
        bundle.putString("userImg", if (userImg.isBlank()) "xx" else userImg)
        bundle.putString("commentContent", commentContent)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "comment_input")
        dialog.setOnSendListener(CommentSendListener(this, levels, commentId, replyUserId))
        dialog.setOnDismissListener(CommentDismissListener(this))
    }

    /**
     * Only stores the listener; this fragment's own code never calls onRefresh.
     */
    fun setOnRefreshListener(listener: RefreshListener) {
        refreshListener = listener
    }

    @SuppressLint("InflateParams")
    fun showViewToast(toast: String) {
        // Posts the message to the UI thread, so it can be called from any thread; a detached
        // fragment has no activity, and then nothing is shown.
        val mActivity = activity
        mActivity?.runOnUiThread(CommentUiRunnable(this, toast, 0))
    }

    /**
     * Delete asks the view model to remove the comment by id, and copy puts content on the
     * clipboard; both close the dialog, and copy is skipped when the fragment is detached.
     */
    fun showDeleteOrCopyDialog(id: Int, content: String?, isLoginUser: Boolean) {
        val dialog = CommentDelOrCopyDialog(requireActivity(), isLoginUser)
        dialog.setOnDelOrCopyClickListener(object : CommentDelOrCopyDialog.OnDelOrCopyClickListener {
            override fun onDelClick() {
                viewModel!!.removeComments(id)
                dialog.dismiss()
            }

            override fun onCopyClick() {
                activity?.let { ClipboardHelper.copyTextToClip(it, content, "已复制") }
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
