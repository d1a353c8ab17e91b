/*
 * Holds final references to the views of a result screen: header images, a title text and a save
 * text, then a scroll view with four TextView fields and a bottom bar. A subclass sets them once
 * through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of tool_layout_activity_pension_calculator_result.xml.
 */
public abstract class ActivityPensionCalculatorResultBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * A TextView in the header next to the title, separate from the back image.
     */
    public final TextView tvSave;
    public final NestedScrollView svContent;
    /**
     * tvWage, tvAge, tvRetireAge and tvSalaryDetail are plain TextView, so they display values and
     * do not take input.
     */
    public final TextView tvWage;
    public final TextView tvAge;
    public final TextView tvRetireAge;
    public final TextView tvSalaryDetail;
    public final LinearLayout llBottom;

    /**
     * Views arrive in field order and are assigned once. localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    protected ActivityPensionCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            TextView tvSave,
            NestedScrollView svContent,
            TextView tvWage,
            TextView tvAge,
            TextView tvRetireAge,
            TextView tvSalaryDetail,
            LinearLayout llBottom) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSave = tvSave;
        this.svContent = svContent;
        this.tvWage = tvWage;
        this.tvAge = tvAge;
        this.tvRetireAge = tvRetireAge;
        this.tvSalaryDetail = tvSalaryDetail;
        this.llBottom = llBottom;
    }
}
