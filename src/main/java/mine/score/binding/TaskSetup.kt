/*
 * Sets up a BindingAdapter so TaskData items use the task layout and are filled by TaskBindAction,
 * which passes the work on to the given TaskActivity.
 */
package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.TaskData
import com.hrm.module_mine.ui.score.TaskActivity
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter

class TaskSetup(private val activity: TaskActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = LayoutRes.mine_layout_item_task_view
        // If TaskData is an interface, it is registered through addInterfaceType; otherwise its
        // exact class is keyed into typePool.
        if (Modifier.isInterface(TaskData::class.java.modifiers)) {
            setup.addInterfaceType(TaskData::class.java, TaskInterfaceLayout(layout))
        } else {
            setup.typePool[TaskData::class.java] = TaskTypeLayout(layout)
        }
        // The activity is passed through so each row can call back into setItemViewData.
        setup.onBind(TaskBindAction(activity))
    }
}
