/*
 * Shows one paged list of the user's news items, with the item kind chosen by type. It supports an
 * edit mode with checkable rows and per-row share, comment, like and collect actions. On first
 * visibility it registers event-bus and view-model observers, sets up the adapter, and attaches a
 * refresh handler that requests pages by type. It then triggers the initial load. The adapter
 * state (checked items, toggle mode, model count) is read live through the getters, so they only
 * work once the binding exists.
 */
package mynews

import android.annotation.SuppressLint
import i7.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_mine.bean.UserNewsList
import com.hrm.module_mine.viewModel.MyNewsViewModel
import com.hrm.module_share.social.bean.ShareType
import com.jeremyliao.liveeventbus.LiveEventBus
import mine.databinding.FragmentMyNewsBinding
import mine.R
import app.home.list.RefreshObserver
import share.ShareHelper
import com.hrm.module_support.util.isNetworkAvailable

/**
 * type picks the loader in the refresh handler: 1 collection, 2 like, 3 browse log. Any other
 * value makes no request.
 */
class MyNewsFragment(@JvmField var type: Int) : BaseFragment<FragmentMyNewsBinding, MyNewsViewModel>() {

    /**
     * Set on every row click, even when edit mode then ignores the click.
     */
    @JvmField
    var currentItem: UserNewsList? = null

    /**
     * Adapter position of the row whose like button was last tapped; it is recorded just before
     * the like request.
     */
    @JvmField
    var likePosition: Int = 0
    @JvmField
    var collectPosition: Int = 0


    fun checkedAllClick() {
        binding.recyclerView.bindingAdapter.checkedAll(true)
    }

    /**
     * These getters query the adapter on each access, so they reflect the current selection.
     */
    val checkedCount get() = binding.recyclerView.bindingAdapter.checkedCount
    val checkedModels: List<UserNewsList> get() = binding.recyclerView.bindingAdapter.getCheckedModels()
    override fun layoutRes(): Int = R.layout.mine_layout_fragment_my_news

    val modelCount get() = binding.recyclerView.bindingAdapter.modelCount
    val toggle: Boolean get() = binding.recyclerView.bindingAdapter.toggleMode

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentFirstVisible() {
        // Each observer gets a distinct number from 0 to 5 so one observer class can tell the six
        // sources apart.
        LiveEventBus.get("mine_hide", Boolean::class.java).observe(this, NewsListObserver(this, 0))
        LiveEventBus.get("mine_del", Int::class.java).observe(this, NewsListObserver(this, 1))
        LiveEventBus.get("mine_d_s", Int::class.java).observe(this, NewsListObserver(this, 2))
        LiveEventBus.get("home_comment", String::class.java).observe(this, NewsListObserver(this, 3))
        mViewModel.getMCollection().observe(this, NewsListObserver(this,4))
        mViewModel.getMLike().observe(this, NewsListObserver(this, 5))
        binding.recyclerView.linear().divider {
            setDrawable(R.drawable.mine_shape_f6f6f6)
            startVisible = false
            endVisible = true
        }.setup {
            // Each item supplies its own layout, which AddPageDataAction chooses by whether an
            // image URL exists.
            addType<UserNewsList> { layoutId }
            //切换编辑模式后的回调
            onToggle { position, toggleMode, _ ->
                //取出当前条目的数据并改变
                val item = getModel<UserNewsList>(position)
                // Copies the edit-mode flag into the item so that the rebind can show or hide its
                // checkbox.
                item.visibility = toggleMode
                notifyDataSetChanged()
            }

            onChecked { position, checked, _ ->
                getModel<UserNewsList>(position).checked = checked
                notifyDataSetChanged()
                // Sends the new checked count after every change so listeners can update their
                // selection display.
                LiveEventBus.get("mine_edit", Int::class.java).post(checkedCount)
            }

            onClick(R.id.iv_checked, R.id.item, R.id.ll_fx, R.id.ll_pl, R.id.ll_dz, R.id.ll_shc) {
                currentItem = getModel()
                // In edit mode, only row and checkbox taps go on; share, comment, like and collect
                // taps are ignored.
                if (toggleMode && (it != R.id.item && it != R.id.iv_checked)) return@onClick
                if (it == R.id.iv_checked) {
                    // Outside edit mode, a checkbox tap does nothing beyond recording currentItem.
                    if (toggleMode) getModel<UserNewsList>().run { setChecked(layoutPosition, !checked) }
                } else if (it == R.id.item) {
                    //如果不处在编辑模式，则进入详情
                    if (!toggleMode) {
                        val entity = currentItem!!
                        val path = "/home/NewsDetailActivity"
                        // Opens the same detail route as the comment button, but with top set to
                        // true instead of false.
                        ARouter.getInstance().build(path).withString("id", entity.articleId)
                            .withString("categoryID",entity.handType).withString("type",entity.handType)
                            .withBoolean("top", true).navigation()
                    }else{//如果处在编辑状态，则勾选
                        getModel<UserNewsList>().run { setChecked(layoutPosition, !checked) }
                    }
                } else if (it == R.id.ll_fx) {
                    val entity = currentItem!!
                    //分享
                    val shareUrl = "https://news-test.example"+ entity.toUrl
                    // When the fragment has no activity, sharing is skipped.
                    activity?.let {
                        ShareHelper.defaultShare(
                            ShareType.WEB,
                            it,
                            entity.title,
                            entity.title,
                            entity.source,
                            this@MyNewsFragment.getString(R.mipmap.ic_launcher),
                            shareUrl, ShareResultCallback(this@MyNewsFragment))
                    }
                } else if (it == R.id.ll_pl) {
                    //评论
                    val entity = currentItem!!
                    val path = "/home/NewsDetailActivity"
                    ARouter.getInstance().build(path).withString("id", entity.articleId)
                        .withString("categoryID",entity.handType).withString("type",entity.handType)
                        .withBoolean("top", false).navigation()
                } else if (it == R.id.ll_dz) {
                    //点赞
                    likePosition = layoutPosition
                    val entity = currentItem!!
                    // Asks for the opposite of the item's current like state.
                    mViewModel.addOrCancelLike(entity.handType, entity.articleId, !entity.isLike)
                } else if (it == R.id.ll_shc) {
                    //收藏
                    collectPosition = layoutPosition
                    val entity = currentItem!!
                    mViewModel.addArticleCollection(entity.articleId, entity.handType)
                }
            }
        }

        mViewModel.getMUserNewsList().observe(this, RefreshObserver(this, binding.refreshLayout,4))
        binding.refreshLayout.onRefresh {
            // Posted on every refresh and load-more, before the network check.
            LiveEventBus.get("mine_hide", Boolean::class.java).post(true)
            // Offline, the first page shows the error view and later pages show a toast.
            // finish(false) ends the attempt as failed, and no request is sent.
            if (!isNetworkAvailable(mContext)) {
                if (index <= 1) showError()
                else showToast("请检查网络后重试！")
                finish(false)
                return@onRefresh
            }
            when (type) {
                1 -> mViewModel.getUserCollectionList(index)
                2 -> mViewModel.getUserLikeList(index)
                3 -> mViewModel.getBrowseLogPageList(index)
            }
        }.autoRefresh()
    }

    /**
     * Switches edit mode and clears all checks. Refresh and load-more are then enabled only
     * outside edit mode, because toggle is read after the switch; entering edit mode turns both
     * off.
     */
    fun toggleClick() {
        binding.recyclerView.bindingAdapter.toggle()
        binding.recyclerView.bindingAdapter.checkedAll(false)
        binding.refreshLayout.setEnableRefresh(!toggle)
        binding.refreshLayout.setEnableLoadMore(!toggle)
    }

    /**
     * Creates the view model that backs the list, like and collection observers used above.
     */
    override fun getViewModel(): MyNewsViewModel = createViewModel(this, MyNewsViewModel::class.java)


}
