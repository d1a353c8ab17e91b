/*
 * Abstract binding for the mortgage calculator input screen that exposes thirty-two views as
 * public final fields. The protected constructor sets each field once, from arguments in a fixed
 * order that a subclass must keep in step with the field list. The fields come in three parallel
 * sets, named loan, fund loan and trade loan. Each set has a LinearLayout container and an input
 * for money, year and rate. Alongside them are two radio groups and the bottom bar.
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
 * Views of tool_layout_activity_mortgage_calculator.xml.
 */
public abstract class ToolLayoutActivityMortgageCalculatorBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivHelp;
    public final NestedScrollView svContent;
    public final TextView tvLoanType;
    /**
     * Both radio groups are CustomRadioGroup, not the platform RadioGroup, so selection handling
     * follows that class.
     */
    public final CustomRadioGroup rgRepayType;
    public final CustomRadioGroup rgHouseType;
    /**
     * Each money, year and rate input sits in its own LinearLayout, so a row can be shown or
     * hidden through its container.
     */
    public final LinearLayout layoutLoanMoney;
    /**
     * Money and rate inputs are EditText and accept typing.
     */
    public final EditText tvLoanMoney;
    public final LinearLayout layoutFundLoanMoney;
    public final EditText tvFundLoanMoney;
    public final LinearLayout layoutTradeLoanMoney;
    public final EditText tvTradeLoanMoney;
    public final LinearLayout layoutLoanYear;
    /**
     * Year values are TextView, so code fills them in; they are not typed.
     */
    public final TextView tvLoanYear;
    public final LinearLayout layoutFundLoanYear;
    public final TextView tvFundLoanYear;
    public final LinearLayout layoutTradeLoanYear;
    public final TextView tvTradeLoanYear;
    public final LinearLayout layoutLoanRate;
    public final EditText tvLoanRate;
    /**
     * ImageView beside each rate input, with one for each of the three rate rows.
     */
    public final ImageView ivLoanRateCheck;
    public final LinearLayout layoutFundLoanRate;
    public final EditText tvFundLoanRate;
    public final ImageView ivFundRateCheck;
    public final LinearLayout layoutTradeLoanRate;
    public final EditText tvTradeLoanRate;
    public final ImageView ivTradeRateCheck;
    public final LinearLayout llBottom;
    /**
     * Calculate text in the bottom bar; this binding attaches no click handler to it.
     */
    public final TextView tvCalculate;

    protected ToolLayoutActivityMortgageCalculatorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            ImageView ivHelp,
            NestedScrollView svContent,
            TextView tvLoanType,
            CustomRadioGroup rgRepayType,
            CustomRadioGroup rgHouseType,
            LinearLayout layoutLoanMoney,
            EditText tvLoanMoney,
            LinearLayout layoutFundLoanMoney,
            EditText tvFundLoanMoney,
            LinearLayout layoutTradeLoanMoney,
            EditText tvTradeLoanMoney,
            LinearLayout layoutLoanYear,
            TextView tvLoanYear,
            LinearLayout layoutFundLoanYear,
            TextView tvFundLoanYear,
            LinearLayout layoutTradeLoanYear,
            TextView tvTradeLoanYear,
            LinearLayout layoutLoanRate,
            EditText tvLoanRate,
            ImageView ivLoanRateCheck,
            LinearLayout layoutFundLoanRate,
            EditText tvFundLoanRate,
            ImageView ivFundRateCheck,
            LinearLayout layoutTradeLoanRate,
            EditText tvTradeLoanRate,
            ImageView ivTradeRateCheck,
            LinearLayout llBottom,
            TextView tvCalculate) {
        // Only the first three arguments reach ViewDataBinding; every view after them is stored as
        // given, null included.
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivHelp = ivHelp;
        this.svContent = svContent;
        this.tvLoanType = tvLoanType;
        this.rgRepayType = rgRepayType;
        this.rgHouseType = rgHouseType;
        this.layoutLoanMoney = layoutLoanMoney;
        this.tvLoanMoney = tvLoanMoney;
        this.layoutFundLoanMoney = layoutFundLoanMoney;
        this.tvFundLoanMoney = tvFundLoanMoney;
        this.layoutTradeLoanMoney = layoutTradeLoanMoney;
        this.tvTradeLoanMoney = tvTradeLoanMoney;
        this.layoutLoanYear = layoutLoanYear;
        this.tvLoanYear = tvLoanYear;
        this.layoutFundLoanYear = layoutFundLoanYear;
        this.tvFundLoanYear = tvFundLoanYear;
        this.layoutTradeLoanYear = layoutTradeLoanYear;
        this.tvTradeLoanYear = tvTradeLoanYear;
        this.layoutLoanRate = layoutLoanRate;
        this.tvLoanRate = tvLoanRate;
        this.ivLoanRateCheck = ivLoanRateCheck;
        this.layoutFundLoanRate = layoutFundLoanRate;
        this.tvFundLoanRate = tvFundLoanRate;
        this.ivFundRateCheck = ivFundRateCheck;
        this.layoutTradeLoanRate = layoutTradeLoanRate;
        this.tvTradeLoanRate = tvTradeLoanRate;
        this.ivTradeRateCheck = ivTradeRateCheck;
        this.llBottom = llBottom;
        this.tvCalculate = tvCalculate;
    }
}
