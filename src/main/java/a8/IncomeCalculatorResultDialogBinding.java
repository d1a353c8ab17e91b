/*
 * Exposes the views of the income calculator result dialog as final fields. A concrete
 * data-binding subclass sets them once through the protected constructor and passes in the
 * inflated root.
 */
package a8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tool_layout_dialog_income_calculator_result.xml.
 */
public abstract class IncomeCalculatorResultDialogBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final RecyclerView rlvTop;
    public final RecyclerView rlvBottom;
    public final View viewHLine;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * rlvTop and rlvBottom share a type, as do tvCancel and tvConfirm, so a call that swaps either
     * pair compiles but binds the wrong view.
     */
    protected IncomeCalculatorResultDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContent,
            RecyclerView rlvTop,
            RecyclerView rlvBottom,
            View viewHLine,
            TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.rlvTop = rlvTop;
        this.rlvBottom = rlvBottom;
        this.viewHLine = viewHLine;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
