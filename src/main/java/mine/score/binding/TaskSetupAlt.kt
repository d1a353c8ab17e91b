/*
 * Sets up a BindingAdapter so TaskData items use the task layout and are bound by
 * TaskAltBindAction, which passes each row to the given TaskActivity.
 */
package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.TaskData
import com.hrm.module_mine.ui.score.TaskActivity
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter

class TaskSetupAlt(private val activity: TaskActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = LayoutRes.mine_layout_item_task_view
        // The runtime modifier check decides between the interface pool and a typePool entry for
        // the TaskData class.
        if (Modifier.isInterface(TaskData::class.java.modifiers)) {
            setup.addInterfaceType(TaskData::class.java, TaskAltInterfaceLayout(layout))
        } else {
            setup.typePool[TaskData::class.java] = TaskAltTypeLayout(layout)
        }
        // Each bound row reaches the activity's setItemViewData through this action.
        setup.onBind(TaskAltBindAction(activity))
    }
}
