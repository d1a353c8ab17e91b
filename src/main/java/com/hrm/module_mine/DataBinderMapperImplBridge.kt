// TEMPORARY BRIDGE (branch score only): the first commit's DataBinderMapperImpl.java names every
// mine binding, of which the mine developer's are not in this branch. Drop this file at merge.
package com.hrm.module_mine

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import mine.databinding.*

class DataBinderMapperImpl : DataBinderMapper() {
    private val byTag: Map<String, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        "layout/mine_item_score_sign_view_0" to { c, v -> ItemScoreSignViewBindingImpl(c, v) },
        "layout/mine_layout_activity_my_grade_0" to { c, v -> ActivityMyGradeBindingImpl(c, v) },
        "layout/mine_layout_activity_my_score_0" to { c, v -> ActivityMyScoreBindingImpl(c, v) },
        "layout/mine_layout_activity_task_0" to { c, v -> ActivityTaskBinding(c, v) },
        "layout/mine_layout_item_score_level_details_view_0" to { c, v -> ItemScoreLevelDetailsBindingImpl(c, v) },
        "layout/mine_layout_item_task_view_0" to { c, v -> ItemTaskBindingImpl(c, v) },
        "layout/mine_layout_score_sign_view_0" to { c, v -> MineSignScoreBindingImpl(c, v) },
        "layout/mine_layout_activity_score_mall_detail_0" to { c, v -> minebinding.ScoreMallDetailBindingImpl(c, v) },
        "layout/mine_layout_activity_score_ex_record_0" to { c, v -> minebinding.ScoreExRecordBindingImpl(c, v) },
        "layout/mine_layout_activity_log_off_user_0" to { c, v -> minebinding.LogOffUserBindingImpl(c, v) },
        "layout/mine_layout_dialog_score_exchange_0" to { c, v -> minebinding.ScoreExchangeDialogBindingImpl(c, v) },
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag as? String ?: return null
        return byTag[tag]?.invoke(component, view)
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    // DataBindingUtil.bind(view) asks for the layout id of the root's tag ("layout/<name>_0").
    override fun getLayoutId(tag: String?): Int = if (tag == null || tag !in byTag) 0 else res.R.layout::class.java.getField(tag.substring(7, tag.length - 2)).getInt(null)

    override fun convertBrIdToString(id: Int): String? = if (id == 1) "sdb" else if (id == 0) "_all" else null
}
