// Stand-in for BRV's PageRefreshLayout (com.drake.brv), published on JitPack only, not on Maven Central.
// It does not extend SmartRefreshLayout: the refresh-layout-kernel 2.0.5 on Maven Central is built on the
// old support library (android.support.*), which is not on the class path, so it keeps the members of
// it that the app calls (autoRefresh, finishRefresh, setEnableRefresh/LoadMore, setNoMoreData) itself.
// It counts pages: index is the page to load next; the block given to onRefresh loads it for a refresh
// (pull down or autoRefresh, index back to startIndex) and, at the list's end, for a load-more.
// Its content is wrapped in a StateLayout, so showLoading/showEmpty/showError show real views.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var startIndex = 1
    var index = startIndex

    var stateLayout: StateLayout? = null
        private set

    @LayoutRes var emptyLayout = 0
        set(value) { field = value; stateLayout?.emptyLayout = value }
    @LayoutRes var errorLayout = 0
        set(value) { field = value; stateLayout?.errorLayout = value }
    @LayoutRes var loadingLayout = 0
        set(value) { field = value; stateLayout?.loadingLayout = value }

    var isRefreshing = false
        private set
    var isLoading = false
        private set
    private var enableRefresh = true
    private var enableLoadMore = true
    private var noMoreData = false
    private var refreshes = 0 // first-page answers still due: each answer to a refresh replaces the rows
    private var refreshDue = false // a refresh asked for during a load-more, started when that page is in
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var content: View? = null
    private val header = ProgressBar(context).apply { visibility = GONE }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull() ?: return
        stateLayout = child as? StateLayout ?: StateLayout(context).also {
            val params = child.layoutParams
            removeView(child)
            it.addView(child, LayoutParams(params.width, params.height))
            addView(it, 0, params)
        }
        content = (stateLayout!!.getChildAt(0))?.also { watchEnd(it) }
        stateLayout!!.apply {
            if (this@PageRefreshLayout.emptyLayout != 0) emptyLayout = this@PageRefreshLayout.emptyLayout
            if (this@PageRefreshLayout.errorLayout != 0) errorLayout = this@PageRefreshLayout.errorLayout
            if (this@PageRefreshLayout.loadingLayout != 0) loadingLayout = this@PageRefreshLayout.loadingLayout
            onRefresh { refresh() }
        }
        addView(header, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
    }

    /** The block that loads page [index], for a refresh and (unless [onLoadMore] is given) a load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Loads the first page again without the refresh indicator: at once, or after a load-more under way. */
    fun refresh() {
        if (isLoading) { refreshDue = true; return }
        index = startIndex
        refreshes++
        refreshBlock?.invoke(this)
    }

    /** Shows the refresh indicator and loads the first page; false if refresh is off or under way. */
    fun autoRefresh(): Boolean {
        // SmartRefreshLayout animates its header into view before calling the refresh listener;
        // here a ProgressBar is shown and the refresh block runs at once, on this call.
        if (!enableRefresh || isRefreshing) return false
        isRefreshing = true
        header.visibility = VISIBLE
        refresh()
        return true
    }

    /**
     * Puts one loaded page in the list: the first page replaces the rows, later ones are appended.
     * [isEmpty] and [hasMore] are asked before [index] moves on to the next page.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: findRecyclerView(stateLayout ?: this)?.bindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        val firstPage = index == startIndex || refreshes > 0
        if (firstPage) index = startIndex // an answer to any of several refreshes under way is page 1
        // Preload: binding one of the last rows loads the next page, so a list that never scrolls
        // itself (inside a scroll view) pages too.
        target.onBindPosition = { if (it >= target.itemCount - PRELOAD) post { loadMore() } }
        if (firstPage) target.models = data else target.addModels(data)
        val empty = isEmpty()
        val more = target.hasMore()
        index++
        if (firstPage) { if (empty) showEmpty() else showContent() }
        finish(true, more)
    }

    /** Ends the refresh or load-more under way; [hasMore] false stops further load-mores. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isLoading) finishLoadMore(success) else { if (refreshes > 0) refreshes--; finishRefresh(success) }
        noMoreData = !hasMore
    }

    fun finishRefresh(delayed: Int): PageRefreshLayout {
        postDelayed({ finishRefresh(true) }, delayed.toLong())
        return this
    }

    @JvmOverloads
    fun finishRefresh(success: Boolean = true): PageRefreshLayout {
        isRefreshing = false
        header.visibility = GONE
        return this
    }

    @JvmOverloads
    fun finishLoadMore(success: Boolean = true): PageRefreshLayout {
        isLoading = false
        if (refreshDue) { refreshDue = false; refresh() }
        return this
    }

    /**
     * Only the flag changes; SmartRefreshLayout also switches its footer to the no-more-data
     * state.
     */
    fun setNoMoreData(noMoreData: Boolean): PageRefreshLayout {
        this.noMoreData = noMoreData
        return this
    }

    fun setEnableRefresh(enabled: Boolean): PageRefreshLayout {
        enableRefresh = enabled
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): PageRefreshLayout {
        enableLoadMore = enabled
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) refresh()
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        stateLayout?.showError(tag)
    }

    fun showContent() {
        stateLayout?.showContent()
    }

    private fun loadMore() {
        if (!enableLoadMore || noMoreData || isLoading || isRefreshing || refreshes > 0 || stateLayout?.status != StateLayout.CONTENT) return
        val block = loadMoreBlock ?: refreshBlock ?: return
        isLoading = true
        block()
    }

    /** Loads the next page when the content is scrolled to its end (or when a last row is bound, see [addData]). */
    private fun watchEnd(view: View) {
        if (view is RecyclerView) {
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
                }
            })
        } else {
            view.setOnScrollChangeListener { v, _, y, _, oldY -> if (y > oldY && !v.canScrollVertically(1)) loadMore() }
        }
    }

    // Pull to refresh: a drag down while the content is at its top moves it, and a long enough one refreshes.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; pulling = false }
            MotionEvent.ACTION_MOVE -> startPull(ev)
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val target = stateLayout ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (startPull(ev)) target.translationY = ((ev.y - downY) / 2).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pulled = target.translationY
                target.animate().translationY(0f).start()
                if (pulling && ev.actionMasked == MotionEvent.ACTION_UP && pulled > 32 * resources.displayMetrics.density) autoRefresh()
                pulling = false
            }
        }
        return enableRefresh
    }

    private fun startPull(ev: MotionEvent): Boolean {
        if (!pulling && enableRefresh && !isRefreshing && ev.y - downY > touchSlop && content?.canScrollVertically(-1) != true) {
            pulling = true
        }
        return pulling
    }

    private companion object {
        /**
         * Fixed at 3 here; BRV exposes this distance as the settable preloadIndex.
         */
        const val PRELOAD = 3
    }

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }
}
