/*
 * Exposes the views of the mortgage calculator result dialog as final fields. A concrete
 * data-binding subclass sets them all once through the protected constructor, which passes the
 * root and binding component on to ViewDataBinding.
 */
package a8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tool_layout_dialog_mortgage_calculator_result.xml.
 */
public abstract class MortgageCalculatorResultBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final RecyclerView rcvCommonInfo;
    public final RecyclerView rcvLoanInfo;
    public final View viewHLine;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * rcvCommonInfo and rcvLoanInfo are both RecyclerViews, so exchanging them in a call compiles
     * but fills each field with the other list.
     */
    protected MortgageCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContent,
            RecyclerView rcvCommonInfo,
            RecyclerView rcvLoanInfo,
            View viewHLine,
            TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.rcvCommonInfo = rcvCommonInfo;
        this.rcvLoanInfo = rcvLoanInfo;
        this.viewHLine = viewHLine;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
