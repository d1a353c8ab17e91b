package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.UserGraderLogData
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter as c_2

/**
 * Registers the score detail row layout for UserGraderLogData, with a binder that shows the
 * entry's empiricalValue.
 */
object EmpiricalLogSetup : (c_2, RecyclerView) -> Unit {
    override fun invoke(setup: c_2, it: RecyclerView) {
        // This is the same layout PointsLogSetup uses; only the field that gets bound differs.
        val click = LayoutRes.mine_layout_item_score_level_details_view

        // Detekcja typu (Interface vs Class)
        if (Modifier.isInterface(UserGraderLogData::class.java.modifiers)) {
            setup.addInterfaceType(UserGraderLogData::class.java, EmpiricalLogInterfaceLayout(click))
        } else {
            setup.typePool[UserGraderLogData::class.java] = EmpiricalLogTypeLayout(click)
        }

        setup.onBind(EmpiricalLogBindAction)
    }
}
