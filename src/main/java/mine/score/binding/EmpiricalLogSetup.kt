/*
 * Sets up a BindingAdapter so UserGraderLogData items use the score-level detail layout and are
 * filled with their experience value by EmpiricalLogBindAction.
 */
package mine.score.binding

import androidx.recyclerview.widget.RecyclerView
import app.api.LayoutRes
import com.hrm.module_mine.bean.UserGraderLogData
import java.lang.reflect.Modifier
import com.drake.brv.BindingAdapter

object EmpiricalLogSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = LayoutRes.mine_layout_item_score_level_details_view

        // An interface type goes to the interface pool, any other type to the type pool.
        if (Modifier.isInterface(UserGraderLogData::class.java.modifiers)) {
            // An interface can match many model classes, so its layout is registered through
            // addInterfaceType.
            setup.addInterfaceType(UserGraderLogData::class.java, EmpiricalLogInterfaceLayout(layout))
        } else {
            setup.typePool[UserGraderLogData::class.java] = EmpiricalLogTypeLayout(layout)
        }

        // Every row this adapter binds goes through this action.
        setup.onBind(EmpiricalLogBindAction)
    }
}
