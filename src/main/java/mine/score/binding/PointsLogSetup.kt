/*
 * Sets up a BindingAdapter so UserGraderLogData items use the score-level detail layout and show
 * their points through PointsLogBindAction.
 */
package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.UserGraderLogData
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter

object PointsLogSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = LayoutRes.mine_layout_item_score_level_details_view
        // The class modifiers are read at runtime. Interfaces go to the interface pool, and any
        // other class is keyed into typePool.
        if (Modifier.isInterface(UserGraderLogData::class.java.modifiers)) {
            setup.addInterfaceType(UserGraderLogData::class.java, PointsLogInterfaceLayout(layout))
        } else {
            setup.typePool[UserGraderLogData::class.java] = PointsLogTypeLayout(layout)
        }
        // Every bound row goes through this action.
        setup.onBind(PointsLogBindAction)
    }
}
