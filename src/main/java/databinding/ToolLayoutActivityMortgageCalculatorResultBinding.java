/*
 * Abstract binding for the mortgage calculator result screen that holds ten views as public final
 * fields, each set once by the protected constructor. A subclass supplies the views in the same
 * order as the fields. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and stores each view without checks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tool_layout_activity_mortgage_calculator_result.xml.
 */
public abstract class ToolLayoutActivityMortgageCalculatorResultBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivShare;
    public final TextView tvSave;
    public final NestedScrollView svContent;
    /**
     * Two RecyclerViews show the result lists; this binding gives them no adapter or layout
     * manager.
     */
    public final RecyclerView rcvCommonInfo;
    public final RecyclerView rcvLoanInfo;
    public final LinearLayout llBottom;

    protected ToolLayoutActivityMortgageCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            ImageView ivShare,
            TextView tvSave,
            NestedScrollView svContent,
            RecyclerView rcvCommonInfo,
            RecyclerView rcvLoanInfo,
            LinearLayout llBottom) {
        // Fields are assigned only after super returns, so ViewDataBinding's constructor never
        // sees them.
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivShare = ivShare;
        this.tvSave = tvSave;
        this.svContent = svContent;
        this.rcvCommonInfo = rcvCommonInfo;
        this.rcvLoanInfo = rcvLoanInfo;
        this.llBottom = llBottom;
    }
}
