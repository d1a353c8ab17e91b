/*
 * Click handler that switches the visible comment or news list in and out of edit mode and reports
 * the new mode to the activity. It does nothing when the list is empty, and it reads
 * activity.currentFragment, so that must be non-null when clicked.
 */
package mynews

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hrm.module_mine.ui.MyNewsActivity
import com.hrm.module_support.util.lastClickTime

class ToggleClickListener(
    private val onFastClickInterval: Long,
    private val tvOtherTitle: View,
    private val activity: MyNewsActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // lastClickTime is shared, so a recent click on any guarded view also blocks
        // this one. A Checkable view skips the interval check.
        if (now - lastClickTime > onFastClickInterval || tvOtherTitle is Checkable) {
            lastClickTime = now
            val tv = tvOtherTitle as TextView
            if (activity.currentFragment!!.isVisible) {
                if (activity.currentFragment is CommentFragment) {
                    val commentFragment = activity.currentFragment as CommentFragment
                    // An empty list (modelCount 0) neither toggles nor updates the activity.
                    if (commentFragment.modelCount > 0) {
                        (activity.currentFragment as CommentFragment).toggleClick()
                        // Toggle is read after toggleClick, so the activity receives the new mode.
                        // For example, if the list was not in edit mode, it receives true.
                        activity.updateEditMode((activity.currentFragment as CommentFragment).toggle)
                    }
                }
                if (activity.currentFragment is MyNewsFragment) {
                    val myNewsPageFragment = activity.currentFragment as MyNewsFragment
                    if (myNewsPageFragment.modelCount > 0) {
                        (activity.currentFragment as MyNewsFragment).toggleClick()
                        // Same sequence as the comment branch, applied to the news fragment.
                        activity.updateEditMode((activity.currentFragment as MyNewsFragment).toggle)
                    }
                }
            }
        }
    }

}
