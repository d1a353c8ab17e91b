/*
 * Closes the passed MessageSystemDetailActivity on click, but only when more than interval
 * milliseconds have passed since the shared lastClickTime.
 */
package com.hrm.module_home.ui

import android.view.View
import android.widget.Checkable
import com.hrm.module_support.util.lastClickTime

class DebounceClickListener(
    private val interval: Long,
    private val targetView: View,
    private val activity: MessageSystemDetailActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A Checkable target skips the time check and always closes.
        if (now - lastClickTime > interval || targetView is Checkable) {
            lastClickTime = now
            activity.finish()

        }
    }
}
