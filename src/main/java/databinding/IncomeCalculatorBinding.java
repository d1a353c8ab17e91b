/*
 * Holds final references to the views of a calculator form: header images and a title, a scroll
 * view, a row with a text and a plain View, a month row, one EditText input, a row with a
 * CustomRadioGroup, an included layout's binding, and a bottom bar with a text view. A subclass
 * sets every field once through the constructor, in the parameter order shown.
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
import com.ck.baseresoure.view.CustomRadioGroup;

/**
 * Views of tool_layout_activity_income_calculator.xml.
 */
public abstract class IncomeCalculatorBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final NestedScrollView svContent;
    public final TextView tvIncomeType;
    /**
     * Typed as plain View, so only View methods such as visibility or click handling apply without
     * a cast.
     */
    public final View viewIncomeType;
    public final ConstraintLayout clMonth;
    public final TextView tvMonthTitle;
    public final TextView tvMonth;
    public final TextView tvInputTitle;
    /**
     * The only EditText here, so it is the one field that takes typed input.
     */
    public final EditText tvInput;
    public final ConstraintLayout clHousingType;
    public final CustomRadioGroup rgHousingType;
    /**
     * This is the binding of an included layout, not a View; its views are reached through this
     * object.
     */
    public final ToolLayoutSalaryViewBinding layoutSalaryView;
    public final LinearLayout llBottom;
    public final TextView tvCalculate;

    /**
     * Arguments are stored in this order, so the subclass must pass the mapped views to match.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected IncomeCalculatorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            NestedScrollView svContent,
            TextView tvIncomeType,
            View viewIncomeType,
            ConstraintLayout clMonth,
            TextView tvMonthTitle,
            TextView tvMonth,
            TextView tvInputTitle,
            EditText tvInput,
            ConstraintLayout clHousingType,
            CustomRadioGroup rgHousingType,
            ToolLayoutSalaryViewBinding layoutSalaryView,
            LinearLayout llBottom,
            TextView tvCalculate) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.svContent = svContent;
        this.tvIncomeType = tvIncomeType;
        this.viewIncomeType = viewIncomeType;
        this.clMonth = clMonth;
        this.tvMonthTitle = tvMonthTitle;
        this.tvMonth = tvMonth;
        this.tvInputTitle = tvInputTitle;
        this.tvInput = tvInput;
        this.clHousingType = clHousingType;
        this.rgHousingType = rgHousingType;
        this.layoutSalaryView = layoutSalaryView;
        this.llBottom = llBottom;
        this.tvCalculate = tvCalculate;
    }
}
