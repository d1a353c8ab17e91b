/*
 * Click handler that puts the activity's visible comment or news list into a fully selected state
 * and then opens the activity's delete dialog. It reads activity.currentFragment, so that must be
 * non-null before a click arrives, and it acts only when the list holds at least one item.
 */
package mynews

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hrm.module_mine.ui.MyNewsActivity
import com.hrm.module_support.util.lastClickTime

class CheckAllDeleteListener(
    private val onFastClickInterval: Long,
    private val tvSetName: View,
    private val activity: MyNewsActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The debounce uses the shared lastClickTime. For example, with an interval of 500, a last
        // click at 1000 and this click at 1400, the gap of 400 is not above 500, so the click is
        // ignored unless tvSetName is Checkable.
        if (now - lastClickTime > onFastClickInterval || tvSetName is Checkable) {
            lastClickTime = now
            val tvRightTitle = tvSetName as TextView
            if (activity.currentFragment!!.isVisible) {
                if (activity.currentFragment is CommentFragment) {
                    val commentFragment = activity.currentFragment as CommentFragment
                    if (commentFragment.modelCount > 0) {
                        (activity.currentFragment as CommentFragment).checkedAllClick()
                        // Passes 0 and true here, while DeleteClickListener passes the real
                        // checked count and false.
                        activity.showDelDialog(0, true)
                    }
                }
                if (activity.currentFragment is MyNewsFragment) {
                    val myNewsPageFragment = activity.currentFragment as MyNewsFragment
                    if (myNewsPageFragment.modelCount > 0) {
                        (activity.currentFragment as MyNewsFragment).checkedAllClick()
                        activity.showDelDialog(0, true)
                    }
                }
            }
        }
    }
}
