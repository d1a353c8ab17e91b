/*
 * Binds a task row by passing its TaskData model, icon view and go button to the activity's
 * setItemViewData, which fills the row.
 */
package mine.score.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hrm.module_mine.bean.TaskData
import com.hrm.module_mine.ui.score.TaskActivity
import mine.databinding.ItemTaskBinding
import com.drake.brv.BindingAdapter

class TaskAltBindAction(private val activity: TaskActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder) {
        // The static bind(View) is invoked by reflection only while the holder has no binding. The
        // result is then stored on the holder for reuse.
        val binding = if (item.viewBinding == null)
            (ItemTaskBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ViewBinding)
                .also { item.viewBinding = it }
        else item.viewBinding as ViewBinding
        // The rest is skipped when the cached binding is of another type.
        if (binding is ItemTaskBinding) {
            val data = item.model as TaskData
            activity.setItemViewData(data, binding.ivTaskIcon, binding.tvTaskGo)
        }
    }
}
