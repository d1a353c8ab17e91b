/*
 * Vertical letter index, drawn as equal-height cells from top to bottom. A touch or drag maps its
 * y position to a cell and reports that cell's letter to the listener, but only when it differs
 * from the last one reported. Lifting or cancelling the touch forgets the last letter. Replacing
 * `letters` redraws the bar.
 */
package com.hrm.module_home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The A–Z letter bar beside the city list: touching or sliding over a letter reports it.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Defaults to "A" to "Z". Setting a new array redraws the bar with it.
     */
    var letters: Array<String> = Array(26) { ('A' + it).toString() }
        set(value) {
            field = value
            invalidate()
        }

    private var listener: ((String) -> Unit)? = null
    /**
     * -1 means no letter is chosen, so the first cell touched is always reported.
     */
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchLetterChangeListenner(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        // Equal cells over the full height. Each letter's baseline sits half a text size below its
        // cell's centre, which roughly centres it vertically.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters or no height there is no cell to map to, so the touch is not consumed.
        if (letters.isEmpty() || height == 0) return false
        // For example, with a height of 520 and 26 letters, y = 130 gives 6.5, which becomes index
        // 6, "G". `coerceIn` keeps a drag above or below the bar on the first or last letter.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            // Resets the choice without reporting, so touching the same letter again reports it
            // again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> chosen = -1
            else -> if (index != chosen) {
                chosen = index
                listener?.invoke(letters[index])
            }
        }
        // Consumes every event so the bar keeps receiving the moves of a drag.
        return true
    }
}
