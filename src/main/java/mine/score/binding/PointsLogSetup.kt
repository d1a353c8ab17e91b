package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.UserGraderLogData
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter as c_2

/**
 * Uses the same row layout as EmpiricalLogSetup, but PointsLogBindAction fills it with points
 * instead of empiricalValue.
 */
object PointsLogSetup : (c_2, RecyclerView) -> Unit {
    override fun invoke(setup: c_2, it: RecyclerView) {
        val click = LayoutRes.mine_layout_item_score_level_details_view
        if (Modifier.isInterface(UserGraderLogData::class.java.modifiers)) {
            setup.addInterfaceType(UserGraderLogData::class.java, PointsLogInterfaceLayout(click))
        } else {
            setup.typePool[UserGraderLogData::class.java] = PointsLogTypeLayout(click)
        }
        setup.onBind(PointsLogBindAction)
    }
}
