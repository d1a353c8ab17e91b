/*
 * Holds six views of the salary layout: a ConstraintLayout container, two EditText inputs
 * (tvInsurance and tvDeduct) and three TextViews for accumulated values. No binding variable is
 * declared, so callers read and write these views directly.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of tool_layout_salary_view.xml.
 */
public abstract class ToolLayoutSalaryViewBinding extends ViewDataBinding {
    public final ConstraintLayout clSalary;
    /**
     * Typed as EditText despite the tv prefix, so it accepts input. The same holds for tvDeduct.
     */
    public final EditText tvInsurance;
    public final TextView tvAccumulatedInsurance;
    public final EditText tvDeduct;
    public final TextView tvAccumulatedDeduct;
    public final TextView tvAccumulatedPreTaxSalary;

    protected ToolLayoutSalaryViewBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clSalary,
            EditText tvInsurance,
            TextView tvAccumulatedInsurance,
            EditText tvDeduct,
            TextView tvAccumulatedDeduct,
            TextView tvAccumulatedPreTaxSalary) {
        super(bindingComponent, root, localFieldCount);
        this.clSalary = clSalary;
        this.tvInsurance = tvInsurance;
        this.tvAccumulatedInsurance = tvAccumulatedInsurance;
        this.tvDeduct = tvDeduct;
        this.tvAccumulatedDeduct = tvAccumulatedDeduct;
        this.tvAccumulatedPreTaxSalary = tvAccumulatedPreTaxSalary;
    }
}
