/*
 * Same registration as CommonInfoSetup: it maps MortgageCalculatorResultData to the mortgage
 * result item layout on the given BindingAdapter and ignores the RecyclerView.
 */
package callback

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.hrm.module_tool.bean.MortgageCalculatorResultData
import com.hrm.module_tool.R

/**
 * The repayment rows of the mortgage result.
 */
object LoanInfoSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<MortgageCalculatorResultData>(R.layout.tool_layout_item_mortgage_calculator_result)
    }
}
