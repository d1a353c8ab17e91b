/*
 * Holds final, public references to the views of one layout: a title bar, a scroll area, two
 * EditText inputs, and several text and image views. A subclass constructor must supply every view
 * in the declared order. After that the references never change. Only the count of observable
 * fields is forwarded to ViewDataBinding; the views are just stored.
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
 * Views of tool_layout_activity_social_calculator.xml.
 */
public abstract class ToolLayoutActivitySocialCalculatorBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final NestedScrollView svContent;
    public final LinearLayout layoutLocation;
    public final TextView tvArea;
    public final TextView tvType;
    /**
     * One of the two EditText fields; the other is edHouseBase. These are the only editable inputs
     * among these views.
     */
    public final EditText edSocialBase;
    public final TextView tvSocialInsurance;
    public final TextView tvFund;
    public final ImageView ivHouseFund;
    public final LinearLayout layoutHouseFund;
    public final TextView tvHousePercent;
    /**
     * The second EditText. It sits between tvHousePercent and tvHouseBaseRange in the
     * constructor's parameter order.
     */
    public final EditText edHouseBase;
    public final TextView tvHouseBaseRange;
    public final ImageView ivCommercial;
    public final LinearLayout llBottom;
    public final TextView tvReset;

    /**
     * Parameters are positional, so a subclass that swaps two views of the same type compiles but
     * stores each view in the other's field. Nulls are stored without any check.
     */
    protected ToolLayoutActivitySocialCalculatorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            NestedScrollView svContent,
            LinearLayout layoutLocation,
            TextView tvArea,
            TextView tvType,
            EditText edSocialBase,
            TextView tvSocialInsurance,
            TextView tvFund,
            ImageView ivHouseFund,
            LinearLayout layoutHouseFund,
            TextView tvHousePercent,
            EditText edHouseBase,
            TextView tvHouseBaseRange,
            ImageView ivCommercial,
            LinearLayout llBottom,
            TextView tvReset) {
        // Must run first, as Java requires. localFieldCount tells ViewDataBinding how many
        // observable slots to allocate.
        super(bindingComponent, root, localFieldCount);
        // Each assignment happens exactly once here, because every field is final.
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.svContent = svContent;
        this.layoutLocation = layoutLocation;
        this.tvArea = tvArea;
        this.tvType = tvType;
        this.edSocialBase = edSocialBase;
        this.tvSocialInsurance = tvSocialInsurance;
        this.tvFund = tvFund;
        this.ivHouseFund = ivHouseFund;
        this.layoutHouseFund = layoutHouseFund;
        this.tvHousePercent = tvHousePercent;
        this.edHouseBase = edHouseBase;
        this.tvHouseBaseRange = tvHouseBaseRange;
        this.ivCommercial = ivCommercial;
        this.llBottom = llBottom;
        this.tvReset = tvReset;
    }
}
