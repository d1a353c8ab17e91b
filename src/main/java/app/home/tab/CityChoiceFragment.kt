/*
 * Shows a city picker as one grid list with a history block, a hot-city block and a letter-indexed
 * city list, plus a side letter bar. On first visibility it fills allData with the history title
 * and entries and the hot-city title, then observes hotCityData, which appends hot cities and only
 * then requests the full city list. allData is shared by this setup, the clear-history dialog and
 * searchData, and all three assume the history title sits at index 0. A city click returns the
 * name to the host activity as a result, while an index-letter click scrolls the list to the
 * matching sticky letter header.
 */
package app.home.tab

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.home.HomeLayouts
import app.home.HomeViewIds
import app.home.NewsChannels
import app.home.CacheUtilsKt.delHistory
import app.home.CacheUtilsKt.getHistoryData
import i7.BaseFragment
import com.ck.baseresoure.PinYinUtils
import com.ck.baseresoure.view.dialog.BaseDialog
import com.drake.brv.item.ItemHover
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hrm.module_home.ui.CityActivity
import com.hrm.module_home.viewModel.HomeViewModel
import home.databinding.CityChoiceBinding
import com.hrm.module_support.util.isNetworkAvailable
import com.hrm.module_support.util.setHeightDp

/**
 * cityCurrent is shown as the first, highlighted history entry.
 */
class CityChoiceFragment(var cityCurrent: String) : BaseFragment<CityChoiceBinding, HomeViewModel>() {

    /**
     * Ordered item models; the history title stays at index 0 and history entries are inserted
     * right after it.
     */
    var allData = mutableListOf<Any>()


    override fun layoutRes(): Int = HomeLayouts.home_fragment_city_choice
    override fun onFragmentFirstVisible() {
        binding.sideBar.visibility = View.INVISIBLE
        // 设置数据加载进度条
        binding.stateLayout.apply {
            // 没有网络先显示错误
            if (!isNetworkAvailable(mContext!!)) {
                showError()
            }
            // The refresh block asks for hot cities, and the hot-city observer below continues the
            // loading chain.
            onRefresh {
                // 热门添加
                mViewModel.getHotData()
            }.showLoading()
        }

        // The grid has 8 spans. Titles and hover letters fill a whole row, index letters take 1
        // span (8 per row), and history, hot and other entries take 2 spans (4 per row).
        val gridLayoutManager = HoverGridLayoutManager(requireContext(), 8)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, a HotStringModel gets 2 of 8 spans, so four hot cities share one
                // row.
                return when (binding.rvCity.bindingAdapter.getModel<Any>(position)) {
                    is CityChoiceFragment.HistoryTitleModel -> {
                        8
                    }
                    is CityChoiceFragment.HistoryStringModel -> {
                        2
                    }
                    is CityChoiceFragment.HotTitleModel -> {
                        8
                    }
                    is CityChoiceFragment.HotStringModel -> {
                        2
                    }
                    is CityChoiceFragment.IndexTitleModel -> {
                        8
                    }
                    is CityChoiceFragment.IndexStringModel -> {
                        1
                    }
                    is CityChoiceFragment.HoverLetterModel -> { 8 }
                   else-> 2
                }
            }
        }
        binding.rvCity.layoutManager = gridLayoutManager

        binding.rvCity.setup {
            // 历史记录
            addType<HistoryTitleModel>(HomeLayouts.home_layout_city_title)
            addType<HistoryStringModel>(HomeLayouts.home_item_search_list)

            // 热门城市
            addType<HotTitleModel>(HomeLayouts.home_layout_city_title)
            addType<HotStringModel>(HomeLayouts.home_item_search_list)

            // 首字母索引
            addType<IndexTitleModel>(HomeLayouts.home_layout_city_title)
            addType<IndexStringModel>(HomeLayouts.home_item_search_list)

            // 悬浮字母索引
            addType<HoverLetterModel>(HomeLayouts.home_item_letter_hover)
            // 城市
            addType<CityStringModel>(HomeLayouts.home_item_search_list)

            onFastClick(HomeViewIds.tvCity, HomeViewIds.tvClear) {
            }

            // 显示删除历史记录对话框
            onClick(HomeViewIds.tvClear) {
                // Confirming clears the stored history and drops every history entry from allData,
                // then rebinds the list.
                BaseDialog.with(mContext)
                    .setContentMsg("确定删除历史记录吗？")
                    .setPositiveMsg("确定") {
                        delHistory()
                        // The highlighted current-city entry is also a HistoryStringModel, so it
                        // is removed too; only the title remains.
                        allData.removeAll { it is HistoryStringModel }
                        this@setup.notifyDataSetChanged()
                    }
                    .setNegativeMsg("取消")
                    .create()
                    .show()
            }

            // Every model implements CityItem, so this cast works for any clicked row bound with a
            // tvCity view.
            onClick(HomeViewIds.tvCity) {
                val cityName = getModel<CityItem>().text
                // Index-letter rows scroll the list; any other row counts as picking a city.
                if (getModel<Any>() is IndexStringModel) {
                    // 用户点击了首字母索引
                    scrollToLetter(cityName)
                } else {
                    // 用户选择了某一个城市
                    NewsChannels.titles[1] = cityName
                    // The chosen name goes into the second channel title and back to the caller
                    // under the "city" extra, with result code CITYCHANGE.
                    activity?.setResult(NewsChannels.CITYCHANGE, Intent().apply { putExtra("city", cityName) })
                    activity?.finish()
                }
            }

            // Only the history title needs custom binding: it collapses to zero height when there
            // is no history; otherwise it shows the clear button and restores its height.
            onBind {
                when (getModel<Any>()) {
                    is HistoryTitleModel -> {
                        getHistoryData().let {
                            if (it.isEmpty()) {
                                // 历史数据为空的情况下
                                itemView.setHeightDp(0, -1)
                                return@let
                            }
                            itemView.findViewById<View>(HomeViewIds.tvClear)?.visibility = View.VISIBLE
                            itemView.setHeightDp(-2, -1)
                        }
                    }

                }
            }
        }

        // Side-bar letters use the same scroll lookup as index-letter clicks.
        binding.sideBar.setOnTouchLetterChangeListenner { letter ->
            scrollToLetter(letter)
        }
        /**
         * 获取历史城市
         */
        val cityHistory = getHistoryData()
        // 处理默认的历史标题栏
        allData.add(HistoryTitleModel("当前/历史"))
        // 标题栏后面是否有数据呢
        if (!cityHistory.isEmpty()) {
            // 将历史城市按照时间进行排序
            cityHistory.sortedByDescending { it.time }.let { dataList ->
                allData.add(HistoryStringModel(title = cityCurrent, isLight = true))
                // The order is title, then current city, then history entries from newest to
                // oldest by time.
                dataList.forEach { historyEntity ->
                    allData.add(HistoryStringModel(historyEntity.tag))
                }
            }
        }
        // 热门城市标题
        allData.add(HotTitleModel("热门城市"))
        // 监听热门城市数据
        mViewModel.hotCityData.observe(
            this, Observer {
                // Hot cities are appended after the hot title, and the full city list is requested
                // only after they arrive.
                it.forEach { city -> allData.add(HotStringModel(city)) }
                mViewModel.getCityData()
            }
        )

        // 监听全部城市数据
        mViewModel.cityALlData.observe(this, CityListObserver(binding.stateLayout, this, binding))
    }


    /**
     * 根据字母定位到对应的悬浮字母位置
     */
    fun scrollToLetter(letter: String) {
        // The scan keeps the last HoverLetterModel whose letter matches; with no match, index
        // stays -1 and nothing scrolls.
        var index = -1
        binding.rvCity.models?.forEachIndexed { i, item ->
            if ((item is HoverLetterModel) && (item.letter == letter)) {
                index = i
            }
        }

        // An offset of 0 puts the letter header at the top of the list.
        if (index != -1)
            // 定位当前城市索引
            (binding.rvCity.layoutManager as HoverGridLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    override fun getViewModel(): HomeViewModel = createViewModel(this, HomeViewModel::class.java)


    /**
     * Filters CityStringModel entries and hands the matches to CityActivity, then rebuilds the
     * history block from stored history.
     */
    fun searchData(input: String) {
        val searchList = mutableListOf<CityItem>()

        allData.forEach { item ->
            when (item) {
                is CityStringModel -> {
                    // Blank input matches nothing, so an empty list is passed on.
                    if (input.isBlank()) return@forEach
                    // Matching ignores case and first checks the city text, then the string
                    // PinYinUtils returns for it.
                    if (item.text.contains(input, true)) {
                        searchList.add(item)
                        return@forEach
                    }
                    val pinyin = PinYinUtils.getPinYin(item.text, true, false)
                    if (pinyin.contains(input, true)) {
                        searchList.add(item)
                    }
                }
            }
        }

        (activity as? CityActivity)?.showSearchData(searchList)
        /**
         * 获取历史城市
         */
        val historyData = getHistoryData()
        // 移除旧的历史城市
        allData.removeAll { it is CityChoiceFragment.HistoryStringModel }
        // With two history records, the current city goes to index 1 and the records go to indices
        // 2 and 3, right after the title.
        var startPos = 0
        // 将历史城市按照时间进行排序
        if (!historyData.isEmpty()) {
            historyData.sortedByDescending { it.time }.let { dataList ->
                // 添加当前城市
                allData.add(1, HistoryStringModel(title = cityCurrent, isLight = true))
                ++startPos
                // 添加历史城市
                dataList.forEachIndexed { index, searchHistoryEntity ->
                    allData.add(1 + startPos + index, HistoryStringModel(searchHistoryEntity.tag))
                }
            }
        }
        // Rebinds the whole list, because history rows may have been removed and inserted.
        binding.rvCity.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * Shared by all row models so that click handling can read text without knowing the row type.
     */
    interface CityItem {
        var text: String
        var sel: Boolean
    }

    /**
     * itemHover set to true marks this title as a sticky header for HoverGridLayoutManager.
     */
    data class HistoryTitleModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem, ItemHover {
        override var itemHover: Boolean = true

    }

    /**
     * sel defaults to isLight, so the current-city entry is created already selected.
     */
    data class HistoryStringModel(var title: String, var isLight: Boolean = false, override var text: String = title, override var sel: Boolean = isLight) : CityItem

    data class HotTitleModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem, ItemHover {
        override var itemHover: Boolean = true
    }

    data class HotStringModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem

    data class IndexTitleModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem, ItemHover {
        override var itemHover: Boolean = true
    }

    data class IndexStringModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem

    /**
     * scrollToLetter searches the list for these models by letter.
     */
    data class HoverLetterModel(var letter: String, override var text: String = letter, override var sel: Boolean = false) : ItemHover, CityItem {
        override var itemHover: Boolean = true

    }

    /**
     * Only this row type is searched by searchData.
     */
    data class CityStringModel(var title: String, override var text: String = title, override var sel: Boolean = false) : CityItem


}
