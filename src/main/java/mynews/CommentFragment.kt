/*
 * Fragment that lists the user's comments in a BRV RecyclerView and gives the activity's click
 * listeners its selection state: checked count, item count, checked models and edit (toggle) mode.
 * Everything is wired in onFragmentFirstVisible, so the adapter-backed properties only work after
 * the fragment has first been shown. Pages are requested from MyNewsViewModel by the refresh
 * layout's index, and results come back through RefreshObserver. Selection changes are broadcast
 * on the "mine_edit" event, and three other event keys are routed to SwitchObserver.
 */
package mynews

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.home.list.RefreshObserver
import i7.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_mine.bean.UserCommentList
import com.hrm.module_mine.viewModel.MyNewsViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import login.user.UserSession
import mine.R
import mine.databinding.CommentItemBinding
import mine.databinding.FragmentMyNewsBinding
import com.hrm.module_support.util.isNetworkAvailable

class CommentFragment : BaseFragment<FragmentMyNewsBinding, MyNewsViewModel>() {
    override fun getViewModel(): MyNewsViewModel = createViewModel(this, MyNewsViewModel::class.java)


    // 获取选中数量
    val checkedCount: Int
        get() = binding.recyclerView.bindingAdapter.checkedCount

    // 获取列表项数量
    val modelCount: Int
        get() = binding.recyclerView.bindingAdapter.modelCount

    // 获取选中项的数据
    fun getCheckedModels(): List<UserCommentList> {
        return binding.recyclerView.bindingAdapter.getCheckedModels<UserCommentList>()
    }

    // 获取切换模式
    val toggle: Boolean
        get() = binding.recyclerView.bindingAdapter.toggleMode

    // 选中全部
    fun checkedAllClick() {
        // Selects every item in the list. ToggleClickListener and CheckAllDeleteListener call this
        // only when modelCount is above 0.
        binding.recyclerView.bindingAdapter.checkedAll(true)
    }

    fun toggleClick() {
        // Flips edit mode, then unchecks everything, so each entry into or exit from edit mode
        // starts with zero selected.
        binding.recyclerView.bindingAdapter.toggle()
        binding.recyclerView.bindingAdapter.checkedAll(false)
        // Refresh and load-more are turned off while in edit mode. For example, if toggle was
        // false, toggle() makes it true and both become disabled; toggling again re-enables them.
        binding.refreshLayout.setEnableRefresh(!toggle)
        binding.refreshLayout.setEnableLoadMore(!toggle)
    }

    override fun layoutRes(): Int = R.layout.mine_layout_fragment_my_news

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentFirstVisible() {
        // 0: mine_hide, 1: mine_del, 2: home_comment
        LiveEventBus.get("mine_hide", Boolean::class.java).observe(this@CommentFragment, SwitchObserver(this, 0))
        LiveEventBus.get("mine_del", Int::class.java).observe(this@CommentFragment, SwitchObserver(this, 1))
        LiveEventBus.get("home_comment", String::class.java).observe(this@CommentFragment, SwitchObserver(this, 2))
        binding.recyclerView.linear().divider {
            setDrawable(R.drawable.mine_shape_f6f6f6)
            startVisible = false
            endVisible = true
        }.setup {
            addType<UserCommentList>(R.layout.mine_layout_item_my_news_pl)
            // Copies the new mode into each model's visibility flag and redraws the whole list, so
            // item layouts can show or hide their checkboxes.
            onToggle { position, toggleMode, _ ->
                getModel<UserCommentList>(position).visibility = toggleMode
                notifyDataSetChanged()
            }
            onChecked { position, checked, _ ->
                getModel<UserCommentList>(position).checked = checked
                notifyDataSetChanged()
                // Posts the new checked count after every single check change, so listeners always
                // receive the current total.
                LiveEventBus.get("mine_edit", Int::class.java).post(checkedCount)
            }
            onClick(R.id.iv_checked, R.id.item) {
                val comment = getModel<UserCommentList>()
                // Outside edit mode a tap opens the article detail, with article.handType sent as
                // both categoryID and type. In edit mode the same tap flips that item's checked
                // state instead.
                if (!toggleMode) {
                    ARouter.getInstance().build("/home/NewsDetailActivity")
                        .withString("id", comment.articleId)
                        .withString("categoryID", comment.article.handType).withString("type", comment.article.handType)
                        .withBoolean("top", true).navigation()
                } else {
                    val checkMode = !comment.checked
                    setChecked(layoutPosition, checkMode)
                }
            }
            onBind {
                val binding = getBinding<ViewBinding>()
                if (binding is CommentItemBinding) {
                    val comment = getModel<UserCommentList>()
                    val userBean = UserSession.getInstance().userBean()
                    // The name comes from the comment's userName if it is non-blank, then from the
                    // session nickname, and finally from the literal "用户". For example, a blank
                    // userName with nickname "A" shows "A".
                    var name =
                        if (userBean.nickName.isNullOrBlank()) "用户" else userBean.nickName!!
                    name = if (comment.userName.isNullOrBlank()) name else comment.userName!!
                    binding.tvUserName.text = name
                }
            }
        }
        // The third argument 3 is passed unchanged to RefreshObserver.
        mViewModel.getMUserCommentList().observe(this, RefreshObserver(this, binding.refreshLayout, 3))
        binding.refreshLayout.onRefresh {
            // Every refresh or page load first posts "mine_hide" true.
            LiveEventBus.get("mine_hide", Boolean::class.java).post(true)
            if (!isNetworkAvailable(mContext)) {
                // When offline, failing on the first page (index <= 1) shows the full error state,
                // while later pages only show a toast. Both cases finish as failed without calling
                // the view model.
                if (index <= 1) {
                    showError()
                } else {
                    showToast("请检查网络后重试！")
                }
                finish(false)
                return@onRefresh
            }
            mViewModel.getUserCommentList(index)
        }.autoRefresh()
    }
}
