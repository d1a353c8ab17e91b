/*
 * Search screen with three states. These are history plus the hot list, suggestions while typing,
 * and paged results; `doSearch` and `showSearchSuggest` switch between them by toggling three
 * layouts. The history is a Gson JSON list in shared preferences, newest first, and is read again
 * on every access. The hot list comes in as a JSON extra. Result pages load through the refresh
 * layout's `onRefresh`, which always asks for `searchText`. The public fields and methods are the
 * state and actions used by the adapter setups and click listeners wired in `initData`.
 */
package com.hrm.module_home.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.list.HotSearchAdapterSetup
import app.home.list.RefreshObserver
import app.home.list.SearchClearListener
import app.home.list.SearchHistoryAdapterSetup
import app.home.list.SearchHistoryExpandListener
import app.home.list.SearchHistoryToggleListener
import app.home.list.SearchResultSetup
import app.home.list.SearchSetupLambda
import app.home.list.SearchSubmitListener
import app.home.list.SearchTextWatcher
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hrm.module_home.bean.HotSearchList
import com.hrm.module_home.bean.SearchRecordList
import com.hrm.module_home.bean.SearchResultList
import com.hrm.module_home.viewModel.SearchViewModel
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.sdb.R
import home.databinding.SearchBinding
import util.JsonUtils
import utils.SpUtil

/**
 * Search screen, opened from the home top bar with the hot-search entry shown there.
 * searchState 1: history and hot list; 2: suggestions while typing; 3: paged results.
 */
class SearchActivity : BaseVMActivity<SearchBinding, SearchViewModel>() {

    companion object {
        /** Rows of history shown while the list is collapsed. */
        private const val HISTORY_COLLAPSED = 3
        /** Shared-preferences key of the search history (the city screen keeps its own). */
        private const val HISTORY_KEY = "search_history"

        @JvmStatic
        fun startSearch(context: Context, title: String, hotListJson: String, index: Int) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra("title", title)
                putExtra("hotList", hotListJson)
                putExtra("index", index)
            })
        }
    }

    @JvmField
    var keyword = ""

    @JvmField
    var defaultKeyword = ""

    @JvmField
    var searchRecordJson = ""

    @JvmField
    var searchState = 1

    /**
     * Set by `resetHistoryState`: true only when more entries are stored than the collapsed view
     * shows.
     */
    @JvmField
    var hasMoreHistory = false

    @JvmField
    var deleteMode = false

    @JvmField
    var historyExpanded = false

    /** The text the shown results are for; later pages ask for the same. */
    private var searchText = ""

    override fun getLayoutResId(): Int = R.layout.home_activity_search

    override fun getViewModel(): SearchViewModel = createViewModel(SearchViewModel::class.java)

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces the whole suggestion list.
        mViewModel.mSearchNormal.observe(this) { binding.rlvSuggest.models = it }
        // Keeps the latest sim records as JSON. `doSearch` clears it.
        mViewModel.mSimRecord.observe(this) { searchRecordJson = Gson().toJson(it) }
        mViewModel.mSearchResult.observe(this, RefreshObserver(binding.page, this, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // A blank title leaves the layout's own hint in place.
        defaultKeyword = intent.getStringExtra("title") ?: ""
        if (defaultKeyword.isNotBlank()) binding.etSearch.hint = defaultKeyword
        binding.ivBack.setOnClickListener { finish() }
        binding.rlvHistorySearch.linear().setup(SearchHistoryAdapterSetup(this) as BindingAdapter.(RecyclerView) -> Unit)
        val hotList = JsonUtils.parseJsonWithTypeToList(intent.getStringExtra("hotList"), HotSearchList::class.java)
        binding.rlvHotSearch.linear().setup(HotSearchAdapterSetup(this) as BindingAdapter.(RecyclerView) -> Unit).models = hotList
        // An empty hot list hides the whole hot section.
        binding.hotLayout.visibility = if (hotList.isEmpty()) View.GONE else View.VISIBLE
        binding.rlvSuggest.linear().setup(SearchSetupLambda(this))
        binding.rlvResult.linear().setup(SearchResultSetup(this))
        // `index` is the refresh layout's page number, so every page asks for the same
        // `searchText` until `doSearch` changes it.
        binding.page.onRefresh { mViewModel.search(searchText, index) }
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.tvSearch.setOnClickListener(SearchSubmitListener(300, binding.tvSearch, this))
        // The IME search key goes through the search button's click, so both paths use the same
        // listener. The lambda returns true for every action, so the box consumes all editor
        // actions.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) binding.tvSearch.performClick()
            true
        }
        binding.ivHistoryClear.setOnClickListener(SearchClearListener(300, binding.ivHistoryClear, this))
        binding.tvHistoryDelete.setOnClickListener(SearchHistoryToggleListener(300, binding.tvHistoryDelete, this))
        binding.llHistoryExpand.setOnClickListener(SearchHistoryExpandListener(300, binding.llHistoryExpand, this))
        refreshHistory()
    }

    /**
     * Ends the refresh or load as failed, so the page does not stay in its loading state.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        binding.page.finish(false)
    }

    /**
     * Any exception from `success` becomes a call to `noData` with its message, or "" when there
     * is none.
     */
    fun handleData(success: () -> Unit, noData: (String) -> Unit) {
        try {
            success()
        } catch (e: Exception) {
            noData(e.message ?: "")
        }
    }

    /** Puts [text] in the search box and shows its results. */
    fun search(text: String) {
        // The cursor goes to the end of the inserted text before the search runs.
        searchState = 3
        binding.etSearch.setText(text)
        binding.etSearch.setSelection(text.length)
        doSearch(text)
    }

    /** Keeps [text] in the history and loads the first page of its results. */
    fun doSearch(text: String) {
        searchState = 3
        searchText = text
        // The new entry goes first and older entries with the same text are dropped. For example,
        // history [b, a] becomes [a, b] after searching "a". The list has no length limit.
        storeHistory(listOf(SearchRecordList(text, System.currentTimeMillis().toString())) + storedHistory().filter { it.searchText != text })
        binding.defaultLayout.visibility = View.GONE
        binding.suggestLayout.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        // Stored sim records belong to the previous query, so they are cleared.
        searchRecordJson = ""
        binding.page.showLoading()
    }

    fun showSearchSuggest() {
        searchState = 2
        binding.defaultLayout.visibility = View.GONE
        binding.suggestLayout.visibility = View.VISIBLE
        binding.resultLayout.visibility = View.GONE
    }

    /** History, newest first; collapsed, only the first rows. */
    fun getHistoryList(expanded: Boolean): List<SearchRecordList> {
        // Collapsed means at most three rows. With fewer stored entries, both forms are the same
        // list.
        val list = storedHistory()
        return if (expanded) list else list.take(HISTORY_COLLAPSED)
    }

    /** Collapses the history and shows the arrow only when there is more to show. */
    fun resetHistoryState() {
        historyExpanded = false
        binding.ivHistoryExpand.setImageResource(R.mipmap.home_icon_down)
        // For example, 5 stored entries show the expand arrow, while exactly 3 hide it.
        hasMoreHistory = getHistoryList(true).size > HISTORY_COLLAPSED
        binding.llHistoryExpand.visibility = if (hasMoreHistory) View.VISIBLE else View.GONE
    }

    fun refreshHistory() {
        // Shows the history section only when something is stored, and always starts it collapsed.
        if (getHistoryList(false).isNotEmpty()) {
            binding.historyLayout.visibility = View.VISIBLE
            resetHistoryState()
            binding.rlvHistorySearch.models = getHistoryList(false)
        } else {
            binding.historyLayout.visibility = View.GONE
        }
    }

    /** The search history kept in shared preferences, newest first. */
    private fun storedHistory(): List<SearchRecordList> {
        val json = SpUtil.getSP(this, HISTORY_KEY)
        // A missing or empty value means no history. Otherwise the stored JSON list is parsed.
        return if (json.isEmpty()) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<SearchRecordList>>() {}.type)
    }

    /**
     * Replaces the whole stored list.
     */
    private fun storeHistory(list: List<SearchRecordList>) = SpUtil.putSP(this, HISTORY_KEY, Gson().toJson(list))

    fun clearHistory() {
        // Only removes the stored key. The list and layout on screen are left as they are.
        SpUtil.removeSP(this, HISTORY_KEY)
    }

    /** Deletes one history entry: from the stored history and its row in the list at [pos]. */
    fun deleteHistorySpData(pos: Int, text: String) {
        deleteMode = true
        // Removes every stored entry with that text, then the row at `pos`, which must be a
        // current adapter position.
        storeHistory(storedHistory().filter { it.searchText != text })
        binding.rlvHistorySearch.mutable.removeAt(pos)
        binding.rlvHistorySearch.bindingAdapter.notifyItemRemoved(pos)
        // The section hides once the last stored entry is gone.
        if (getHistoryList(false).isEmpty()) binding.historyLayout.visibility = View.GONE
    }

    /** [title] with each hit of [keyword] coloured. */
    fun highlightKeyword(keyword: String, title: String): CharSequence {
        val span = SpannableString(title)
        // Returning early for a blank keyword also keeps an empty keyword out of the loop, where
        // `indexOf` would match at the same place forever.
        if (keyword.isBlank()) return span
        // Case-insensitive. Each search starts after the previous hit, so hits never overlap. For
        // example, "ab" in "Abcab" colours 0–2 and 3–5.
        var start = title.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(Color.parseColor("#FF4D4F")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = title.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }

    /** A result row: the title with the server's highlight markup, the view count, tap opens it. */
    fun homeItemSearchResultView(item: SearchResultList, tvTitle: TextView, tvViewCount: TextView, view: View) {
        // The title carries markup from the server, which is turned into styled text here.
        tvTitle.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Publish time, two spaces, then the view count followed by "浏览".
        tvViewCount.text = "${item.publishTime}  ${item.viewCount}浏览"
        view.setOnClickListener {
            NewsDetailActivity.startNewsDetail(this, item.articleId, item.articleTypeName, item.articleTypeName)
        }
    }
}
