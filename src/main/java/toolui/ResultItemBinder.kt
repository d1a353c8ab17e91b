/*
 * A singleton function with the shape of a BindingAdapter setup block. It registers one row layout
 * for SocialCalculatorResultData items and ignores the RecyclerView argument.
 */
package toolui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.hrm.module_tool.bean.SocialCalculatorResultData
import com.hrm.module_tool.R

/**
 * The per-insurance rows of the social insurance result.
 */
object ResultItemBinder : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<SocialCalculatorResultData>(R.layout.tool_layout_item_social_calculator_result)
    }
}
