/*
 * Holds the title and value text views of one mortgage calculator result row, plus the
 * MortgageCalculatorResultData they show. A subclass supplies setSdb, which stores the model in
 * mSdb and fills the views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.hrm.module_tool.bean.MortgageCalculatorResultData;

/**
 * Views of tool_layout_item_mortgage_calculator_result.xml (variable sdb).
 */
public abstract class ToolLayoutItemMortgageCalculatorResultBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvValue;

    /**
     * Last model passed to setSdb. It is null until one is set, and getSdb returns it unchanged.
     */
    public MortgageCalculatorResultData mSdb;

    public abstract void setSdb(MortgageCalculatorResultData sdb);

    public MortgageCalculatorResultData getSdb() {
        return mSdb;
    }

    protected ToolLayoutItemMortgageCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTitle,
            TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
