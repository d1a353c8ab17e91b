// Stand-in for StateLayout (com.drake.statelayout), published on JitPack only, not on Maven Central.
// A FrameLayout whose own children are the content; it swaps in a loading, empty or error view.
// The error view retries on tap: it shows loading and runs the onRefresh block again.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val stateViews = HashMap<Int, View>()
    private var refreshBlock: (StateLayout.(tag: Any?) -> Unit)? = null

    /** What is shown: one of [CONTENT], [LOADING], [EMPTY], [ERROR]. */
    var status = CONTENT
        private set

    @LayoutRes var emptyLayout = 0
        set(value) { field = value; forget(EMPTY) }
    @LayoutRes var errorLayout = 0
        set(value) { field = value; forget(ERROR) }
    @LayoutRes var loadingLayout = 0
        set(value) { field = value; forget(LOADING) }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        refreshBlock = block
        return this
    }

    /** Shows the loading view unless [silent], then runs the onRefresh block if [refresh]. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(LOADING)
        if (refresh) refreshBlock?.invoke(this, tag)
    }

    /**
     * The tag is ignored. StateLayout hands it to its onEmpty callbacks, which this class does not
     * have.
     */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(EMPTY)

    /**
     * The tag is ignored here too. StateLayout hands it to its onError callbacks.
     */
    @JvmOverloads
    fun showError(tag: Any? = null) = show(ERROR)

    fun showContent() = show(CONTENT)

    private fun forget(state: Int) {
        stateViews.remove(state)?.let { removeView(it) }
        if (status == state) show(state)
    }

    private fun show(state: Int) {
        status = state
        val shown = if (state == CONTENT) null else stateViews.getOrPut(state) {
            createView(state).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }
        val stateSet = stateViews.values
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === shown || (shown == null && child !in stateSet)) VISIBLE else GONE
        }
    }

    private fun createView(state: Int): View {
        val layout = when (state) { EMPTY -> emptyLayout; ERROR -> errorLayout; else -> loadingLayout }
        val view = if (layout != 0) LayoutInflater.from(context).inflate(layout, this, false)
        else when (state) {
            LOADING -> FrameLayout(context).apply {
                addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            else -> TextView(context).apply {
                gravity = Gravity.CENTER
                text = if (state == EMPTY) "暂无数据" else "加载失败，点击重试"
            }
        }
        // Any tap on the error view retries. StateLayout retries only from the views whose ids are
        // set as its retry ids.
        if (state == ERROR) view.setOnClickListener { showLoading() }
        return view
    }

    companion object {
        const val CONTENT = 0
        const val LOADING = 1
        const val EMPTY = 2
        const val ERROR = 3
    }
}
