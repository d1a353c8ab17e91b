/*
 * Sets up the comment list on the news detail screen. Every CommentListBean item uses one fixed
 * layout, and long-press, click and bind callbacks are wired to NewsDetailActivity. Each bound
 * comment builds its own nested reply list with ReplyListSetup and shows at most two replies. Each
 * reply row shows "name: contents" with the name part in bold. The click handler stores the tapped
 * comment in activity.selectedComment before any branch reads it, and the reply and like actions
 * need the user to be logged in.
 */
package app.home.list

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.home.HomeLayouts
import app.home.HomeViewIds
import com.hrm.module_home.bean.ChildrenData
import com.hrm.module_home.bean.CommentListBean
import com.hrm.module_home.ui.NewsDetailActivity
import home.databinding.CommentItemBinding
import home.databinding.ReplyTextItemBinding
import login.user.UserSession
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * 评论相关列表设置
 */
class CommentListSetup(private val activity: NewsDetailActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * Runs once when the adapter is set up. It registers the item type first, then the long-press,
     * click and bind callbacks.
     */
    override fun invoke(rvs: BindingAdapter, recyclerView: RecyclerView) {
        val layout = HomeLayouts.home_layout_item_comment
        // ====== CommentListBean → 只用 layout 固定值 ======
        if (CommentListBean::class.java.isInterface) {
            rvs.addInterfaceType(CommentListBean::class.java, CommentLayoutProvider(layout))
        } else {
            rvs.typePool.put(CommentListBean::class.java, CommentTypeLayout(layout))
        }

        // 点击 & 长按 & 绑定
        rvs.onLongClick(HomeViewIds.item, config = CommentLongClickListener(activity))
        // All four view ids go to one listener, which branches on viewId to pick the action.
        rvs.onClick(HomeViewIds.reply_cl, HomeViewIds.reply_rlv, HomeViewIds.tv_reply, HomeViewIds.ll_dz, config = CommentClickListener(activity))
        rvs.onBind(CommentBinder(activity))
    }

    // ====== provider ======
    internal class CommentLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
        /**
         * Ignores the model and position, so every comment gets the same view type.
         */
        override fun invoke(model: Any, pos: Int): Int = layout
    }

    // ====== if 满足使用单类型 ======
    internal class CommentTypeLayout(private val layout: Int) : Function2<Any, Int, Int> {
        override fun invoke(model: Any, pos: Int): Int {
            return layout
        }
    }

    // ====== 长按事件 ======
    internal class CommentLongClickListener(private val activity: NewsDetailActivity) :
        Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
        override fun invoke(itemHolder: BindingAdapter.BindingViewHolder, viewId: Int) {
            // Assumes the list holds only CommentListBean models. Any other model type here throws
            // ClassCastException.
            val comment = itemHolder.model as CommentListBean
            activity.showDelOrCopyDialog(comment)
        }
    }

    // ====== 点击事件 ======
    internal class CommentClickListener(private val activity: NewsDetailActivity) :
        Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
        override fun invoke(itemHolder: BindingAdapter.BindingViewHolder, viewId: Int) {
            // Stored on the activity before branching, because every branch below reads
            // selectedComment and its `!!` relies on this assignment.
            activity.selectedComment = itemHolder.model as CommentListBean
            if (viewId == HomeViewIds.reply_rlv || viewId == HomeViewIds.reply_cl) {
                activity.showCommentDetailDialog(activity.selectedComment!!)
            } else if (viewId == HomeViewIds.tv_reply) {
                // When the user is not logged in, it opens login and returns before articleType or
                // the input fragment is touched.
                if (!UserSession.getInstance().isLogin) {
                    activity.goToLogin()
                    return
                }
                activity.articleType = "reply"
                // The new reply's level is one deeper than the comment's, for example levels 0
                // gives 1. userName and userImg are asserted non-null, so a null value throws
                // NullPointerException.
                activity.showCommentInputFragment(
                    activity.selectedComment!!.data.userName!!,
                    activity.selectedComment!!.data.userImg!!,
                    activity.selectedComment!!.data.contents,
                    activity.selectedComment!!.data.levels + 1,
                    activity.selectedComment!!.data.id,
                    activity.selectedComment!!.data.userId
                )
            } else if (viewId == HomeViewIds.ll_dz) {
                if (!UserSession.getInstance().isLogin) {
                    activity.goToLogin()
                    return
                }
                // 点赞回复
                activity.articleId = "Comment"
                // Sends the opposite of the current isLike: a liked comment sends false to cancel,
                // an unliked one sends true. The comment id is passed as a string.
                activity.mViewModel.addOrCancelLike(activity.articleId, activity.selectedComment!!.data.id.toString(), !activity.selectedComment!!.data.isLike)
            }
        }
    }

    // ====== 绑定 ======
    internal class CommentBinder(private val activity: NewsDetailActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
        /**
         * The view binding is created lazily, once per holder. Reflection calls the static
         * bind(View) of CommentItemBinding, and the result is cached on the holder so later
         * rebinds skip the reflection.
         */
        override fun invoke(item: BindingAdapter.BindingViewHolder) {
            val binding = when {
                item.viewBinding == null -> {
                    val cls = CommentItemBinding::class.java
                    val method = cls.getMethod("bind", View::class.java)
                    @Suppress("UNCHECKED_CAST")
                    val vb = method.invoke(null, item.itemView) as ViewBinding
                    item.viewBinding = vb
                    vb
                }

                else -> item.viewBinding!!
            }

            // Only CommentItemBinding is handled. Any other binding is left untouched.
            when (binding) {
                is CommentItemBinding -> {
                    val commentListBean = item.model as CommentListBean
                    // The nested list is set up again on every bind, and ReplyListSetup captures
                    // the current comment. Reply clicks therefore open the comment this row is
                    // showing at that moment.
                    binding.replyRlv.linear().setup(ReplyListSetup(activity, commentListBean))
                    // With more than two children, only indices 0 and 1 are shown. For example,
                    // five replies display the first two, while zero to two replies are passed as
                    // they are.
                    if (commentListBean.children.size > 2) {
                        val splitList = ArrayList<ChildrenData>()
                        splitList.add(commentListBean.children[0])
                        splitList.add(commentListBean.children[1])
                        binding.replyRlv.models = splitList
                    } else {
                        binding.replyRlv.models = commentListBean.children
                    }
                }
            }
        }
        // ====== 回复列表设置 ======
        internal class ReplyListSetup(private val activity: NewsDetailActivity, private val parentItem: CommentListBean) :
            Function2<BindingAdapter, RecyclerView, Unit> {
            /**
             * Follows the same pattern as the outer list: one fixed reply layout, a click callback
             * and a shared binder.
             */
            override fun invoke(rvs: BindingAdapter, rv: RecyclerView) {
                val layout = HomeLayouts.home_item_comment_reply

                // ====== ChildrenData → 只用 layoutId 单类型 ======
                if (ChildrenData::class.java.isInterface) {
                    rvs.addInterfaceType(ChildrenData::class.java, ReplyLayoutProvider(layout))
                } else {
                    rvs.typePool.put(ChildrenData::class.java, ReplyTypeLayout(layout))
                }

                // 点击 & 绑定
                rvs.onClick(HomeViewIds.item, config = ReplyClickListener(activity, parentItem))
                // ReplyTextBinder is a single object shared by every reply list. It keeps no
                // state, so sharing it across rows is fine.
                rvs.onBind(ReplyTextBinder)
            }

            // ====== layout provider ======
            internal class ReplyLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
                override fun invoke(model: Any, pos: Int): Int = layout
            }

            // ====== 满足使用单类型 ======
            internal class ReplyTypeLayout(private val layout: Int) : Function2<Any, Int, Int> {
                override fun invoke(model: Any, pos: Int): Int {
                    return layout
                }
            }

            // ====== 点击事件 ======
            internal class ReplyClickListener(private val activity: NewsDetailActivity, private val parentItem: CommentListBean) :
                Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
                override fun invoke(itemHolder: BindingAdapter.BindingViewHolder, viewId: Int) {
                    // Any tap on a reply opens the detail dialog of the parent comment, not of
                    // that reply.
                    activity.showCommentDetailDialog(parentItem)
                }
            }

            // ====== 简单的绑定实现 ======
            internal object ReplyTextBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
                /**
                 * Uses the same lazy reflective binding as CommentBinder, here with
                 * ReplyTextItemBinding, cached on the holder after the first bind.
                 */
                override fun invoke(item: BindingAdapter.BindingViewHolder) {
                    val binding = when {
                        item.viewBinding == null -> {
                            val cls = ReplyTextItemBinding::class.java
                            val method = cls.getMethod("bind", View::class.java)
                            @Suppress("UNCHECKED_CAST")
                            val vb = method.invoke(null, item.itemView) as ViewBinding
                            item.viewBinding = vb
                            vb
                        }

                        else -> item.viewBinding!!
                    }

                    when (binding) {
                        is ReplyTextItemBinding -> {
                            val reply = item.model as ChildrenData
                            val fullText: String  // 拼接后的完整文本
                            val prefixLength: Int // 冒号前部分的长度
                            // A null or blank name falls back to the fixed prefix. prefixLength 4
                            // covers its two characters plus the colon and space, so all of "用户: "
                            // is bold.
                            if (reply.data.userName == null || reply.data.userName!!.isBlank()) {
                                fullText = "用户: ${reply.data.contents}"
                                prefixLength = 4
                            } else {
                                fullText = "${reply.data.userName}: ${reply.data.contents}"
                                // Adding 2 covers the colon and space after the name. For example,
                                // "Ann" gives 5, so "Ann: " is bold.
                                prefixLength = reply.data.userName!!.length + 2
                            }
                            // A SpannableString lets the bold style cover only the prefix range,
                            // leaving the contents in normal weight.
                            val sp = SpannableString(fullText)
                            // 2. 设置冒号前部分的字体样式为「加粗」
                            sp.setSpan(
                                StyleSpan(Typeface.BOLD), // 加粗样式（可替换为 Typeface.ITALIC 斜体、Typeface.BOLD_ITALIC 加粗+斜体）
                                0,                        // 起始位置：文本开头
                                prefixLength,             // 结束位置：冒号前部分末尾
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE // 样式生效范围：前闭后开（开头新增文本继承此样式，末尾新增文本不继承）
                            )
                            // 3. 给 TextView 赋值富文本
                            binding.tvContent.setText(sp)
                        }
                    }
                }
            }
        }
    }
}
