/*
 * Holds final references to the views of one screen: header images and a title text, a row with an
 * image and a text, a scroll view, eight EditText inputs, and a bottom bar with a text view. A
 * subclass sets every field once through the constructor. It must pass the views in the parameter
 * order shown. This class adds no variables and no inflate helpers.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of tool_layout_activity_pension_calculator.xml.
 */
public abstract class ActivityPensionCalculatorBinding extends ViewDataBinding {
    /**
     * Header views come first: a background image, then the title container with its back image
     * and title text.
     */
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * The row container, its image and its text are separate fields, so each can be changed or
     * hidden on its own.
     */
    public final LinearLayout llPensionVideo;
    public final ImageView ivPensionVideo;
    public final TextView tvPensionVideo;
    public final NestedScrollView svContent;
    /**
     * The fields from tvAge through tvEmployeeWageGrowRate are all EditText, so their content
     * comes from user input and is read back from them, not only displayed.
     */
    public final EditText tvAge;
    public final EditText tvWorkingYears;
    public final EditText tvRetirementAge;
    public final EditText tvPensionAnnuity;
    public final EditText tvCurrentIncome;
    public final EditText tvAveWage;
    public final EditText tvWageGrowRate;
    public final EditText tvEmployeeWageGrowRate;
    /**
     * The bottom container and its text view sit outside the scroll view in field order, after all
     * the inputs.
     */
    public final LinearLayout llBottom;
    public final TextView tvCalculate;

    /**
     * Takes the views in the same order as the fields. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityPensionCalculatorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            LinearLayout llPensionVideo,
            ImageView ivPensionVideo,
            TextView tvPensionVideo,
            NestedScrollView svContent,
            EditText tvAge,
            EditText tvWorkingYears,
            EditText tvRetirementAge,
            EditText tvPensionAnnuity,
            EditText tvCurrentIncome,
            EditText tvAveWage,
            EditText tvWageGrowRate,
            EditText tvEmployeeWageGrowRate,
            LinearLayout llBottom,
            TextView tvCalculate) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.llPensionVideo = llPensionVideo;
        this.ivPensionVideo = ivPensionVideo;
        this.tvPensionVideo = tvPensionVideo;
        this.svContent = svContent;
        this.tvAge = tvAge;
        this.tvWorkingYears = tvWorkingYears;
        this.tvRetirementAge = tvRetirementAge;
        this.tvPensionAnnuity = tvPensionAnnuity;
        this.tvCurrentIncome = tvCurrentIncome;
        this.tvAveWage = tvAveWage;
        this.tvWageGrowRate = tvWageGrowRate;
        this.tvEmployeeWageGrowRate = tvEmployeeWageGrowRate;
        this.llBottom = llBottom;
        this.tvCalculate = tvCalculate;
    }
}
