// Data binding mapper of the score mall, exchange record and log-off screens (package minebinding),
// whose bindings find their views by id.
package minebinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Keys are the root tags the layouts carry, and each value builds the matching binding for a
     * component and root view. For layout/mine_layout_activity_log_off_user_0, getLayoutId cuts 7
     * characters in front and 2 behind, leaving mine_layout_activity_log_off_user, and reads that
     * field of res.R.layout by reflection.
     */
    private val byTag: Map<String, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        "layout/mine_layout_activity_score_mall_detail_0" to { c, v -> ScoreMallDetailBindingImpl(c, v) },
        "layout/mine_layout_activity_score_ex_record_0" to { c, v -> ScoreExRecordBindingImpl(c, v) },
        "layout/mine_layout_activity_log_off_user_0" to { c, v -> LogOffUserBindingImpl(c, v) },
        "layout/mine_layout_dialog_score_exchange_0" to { c, v -> ScoreExchangeDialogBindingImpl(c, v) },
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // The layoutId argument is ignored: a view with no String tag, or an unknown one, yields
        // null.
        val tag = view.tag as? String ?: return null
        return byTag[tag]?.invoke(component, view)
    }

    /**
     * Always null, so no binding over several root views is made here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    // DataBindingUtil.bind(view) asks for the layout id of the root's tag ("layout/<name>_0").
    override fun getLayoutId(tag: String?): Int = if (tag == null || tag !in byTag) 0 else res.R.layout::class.java.getField(tag.substring(7, tag.length - 2)).getInt(null)

    /**
     * Only ids 0 and 1 have names; any other id gives null.
     */
    override fun convertBrIdToString(id: Int): String? = if (id == 1) "sdb" else if (id == 0) "_all" else null
}
