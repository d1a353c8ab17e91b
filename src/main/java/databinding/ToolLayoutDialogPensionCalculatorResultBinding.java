/*
 * Holds final, public references to five views: a container, a text view, a divider and two text
 * buttons. A subclass constructor supplies them in declared order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of tool_layout_dialog_pension_calculator_result.xml.
 */
public abstract class ToolLayoutDialogPensionCalculatorResultBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final TextView tvWage;
    public final View viewHLine;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * Arguments are stored exactly as given, so null passes through unchanged.
     */
    protected ToolLayoutDialogPensionCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContent,
            TextView tvWage,
            View viewHLine,
            TextView tvCancel,
            TextView tvConfirm) {
        // Must come first. Only localFieldCount reaches ViewDataBinding; the views are stored
        // below.
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvWage = tvWage;
        this.viewHLine = viewHLine;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
