/*
 * Sets up the search result list. Each SearchResultList item picks its view type from its own
 * layoutId, and one binder dispatches on the generated binding class. The two result bindings pass
 * title, view count and item view to activity.homeItemSearchResultView. SearchSimBinding instead
 * hosts a two-column grid of records parsed from activity.searchRecordJson, and tapping a record
 * calls activity.search with its text. Bindings are created through DataBindingUtil on first bind
 * and cached on the holder.
 */
package app.home.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.home.HomeLayouts
import app.home.HomeViewIds
import com.hrm.module_home.bean.SearchRecordList
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_home.ui.SearchActivity
import home.databinding.SearchResultImgItemBinding
import home.databinding.SearchResultItemBinding
import home.databinding.SearchSimBinding
import com.drake.brv.BindingAdapter
import util.JsonUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * 搜索相关列表设置
 */
class SearchResultSetup(private val activity: SearchActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * Registration expects a Function2<Any, Int, Int>, so the provider typed on SearchResultList
     * is cast to that signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rvs: BindingAdapter, rv: RecyclerView) {
        // ====== SearchResultList → 只用 layoutId 单类型 ======
        if (SearchResultList::class.java.isInterface) {
            rvs.addInterfaceType(SearchResultList::class.java, SearchResultLayoutId() as Function2<Any, Int, Int>)
        } else {
            rvs.typePool.put(SearchResultList::class.java, SearchResultLayoutId() as Function2<Any, Int, Int>)
        }

        rvs.onBind(SearchResultBinder(activity))
    }

    // ====== layoutId provider ======
    internal class SearchResultLayoutId : Function2<SearchResultList, Int, Int> {
        /**
         * Unlike the fixed-layout providers, the view type comes from each model. One list can
         * therefore mix result rows, image rows and the record-grid row.
         */
        override fun invoke(model: SearchResultList, pos: Int): Int = model.layoutId
    }

    // ====== binder  ======
    class SearchResultBinder(private val activity: SearchActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
        override fun invoke(item: BindingAdapter.BindingViewHolder) {
            val binding = when {
                item.viewBinding == null -> {
                    // DataBindingUtil.bind is used here instead of reflection. The `!!` means
                    // every layout reached by layoutId must be a data binding layout, or this
                    // throws.
                    val vb: ViewBinding = DataBindingUtil.bind<ViewDataBinding>(item.itemView)!!
                    item.viewBinding = vb
                    vb
                }

                else -> item.viewBinding!!
            }

            // The binding class follows from the layout chosen by layoutId, so each case matches
            // one kind of row. Rows with no matching case are skipped.
            when (binding) {
                is SearchResultItemBinding -> {
                    (activity::homeItemSearchResultView)
                        .invoke(
                            item.model as SearchResultList,
                            binding.tvItemTitle,
                            binding.tvItemViewCount,
                            binding.item
                        )
                }

                is SearchResultImgItemBinding -> {
                    (activity::homeItemSearchResultView)
                        .invoke(
                            item.model as SearchResultList,
                            binding.tvItemTitle,
                            binding.tvItemViewCount,
                            binding.item
                        )
                }

                is SearchSimBinding -> {
                    // Two columns. The grid adapter is set up again on every bind of this row.
                    binding.rlvSim.grid(2).setup(SearchRecordSetup(activity))
                    // The records are parsed again from the activity's JSON string each time this
                    // row binds, so it always reflects the current searchRecordJson.
                    val records = JsonUtils.parseJsonWithTypeToList(
                        activity.searchRecordJson,
                        SearchRecordList::class.java
                    )
                    binding.rlvSim.models = records
                }
            }
        }

        // ====== 搜索记录列表设置 ======
        internal class SearchRecordSetup(private val activity: SearchActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
            /**
             * Every record uses one fixed footer layout, registered through the same
             * interface-or-typePool choice as the other lists.
             */
            override fun invoke(rvs: BindingAdapter, rv: RecyclerView) {
                val layout = HomeLayouts.home_item_search_sim_footer_view

                // ====== SearchRecordList → 只用 layoutId 单类型 ======
                if (SearchRecordList::class.java.isInterface) {
                    rvs.addInterfaceType(SearchRecordList::class.java, SearchRecordLayoutProvider(layout))
                } else {
                    rvs.typePool.put(SearchRecordList::class.java, SearchRecordTypeLayout(layout))
                }

                // 点击
                rvs.onClick(HomeViewIds.item, config = SearchRecordClickListener(activity))
            }

            // ====== layoutId provider ======
            internal class SearchRecordLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
                override fun invoke(model: Any, pos: Int): Int = layout
            }

            // ====== if 满足使用单类型 ======
            internal class SearchRecordTypeLayout(private val layout: Int) : Function2<Any, Int, Int> {
                override fun invoke(model: Any, pos: Int): Int {
                    return layout
                }
            }

            // ====== 点击事件 ======
            internal class SearchRecordClickListener(private val activity: SearchActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
                override fun invoke(
                    itemHolder: BindingAdapter.BindingViewHolder,
                    viewId: Int
                ) {
                    // Assumes every model in this grid is a SearchRecordList. The tapped record's
                    // text starts a new search on the activity.
                    val record = itemHolder.model as SearchRecordList
                    activity.search(record.searchText)
                }
            }
        }
    }
}
