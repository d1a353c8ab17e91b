// Stand-in for BRV's divider (com.drake.brv), published on JitPack only, not on Maven Central.
// Draws a drawable between the rows of a vertical list, and above the first / below the last if asked.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var startVisible = false
    var endVisible = false
    private var drawable: Drawable? = null

    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    private val size: Int get() = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1

    private fun edges(parent: RecyclerView, view: View): Pair<Boolean, Boolean> {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (drawable == null || position < 0) return false to false
        return (position == 0 && startVisible) to (position < count - 1 || endVisible)
    }

    /**
     * Offsets only the top and bottom whatever the layout manager, unlike BRV's decoration, which
     * also lays out dividers for horizontal and grid lists.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (top, bottom) = edges(parent, view)
        outRect.set(0, if (top) size else 0, 0, if (bottom) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val (top, bottom) = edges(parent, child)
            if (top) d.setBounds(left, child.top - size, right, child.top).also { d.draw(canvas) }
            if (bottom) d.setBounds(left, child.bottom, right, child.bottom + size).also { d.draw(canvas) }
        }
    }
}
