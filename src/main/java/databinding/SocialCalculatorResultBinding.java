/*
 * Abstract binding for the social calculator result screen that exposes sixteen views as public
 * final fields, so callers reach them directly. A subclass locates the views and passes them to
 * the protected constructor in a fixed order that must match the field list one for one. The
 * constructor forwards only the component, root and field count to ViewDataBinding and stores each
 * view as given.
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
 * Views of tool_layout_activity_social_calculator_result.xml.
 */
public abstract class SocialCalculatorResultBinding extends ViewDataBinding {
    /**
     * Every field is assigned once in the constructor, so each keeps the same view for the
     * binding's life; a null argument stays null.
     */
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivShare;
    public final TextView tvSave;
    public final NestedScrollView svContent;
    public final TextView tvCity;
    public final TextView tvSocial;
    public final TextView tvHouse;
    public final TextView tvHousePersonPay;
    public final TextView tvHouseCompanyPay;
    public final TextView tvPersonSocialTotal;
    public final TextView tvEnterpriseSocialTotal;
    /**
     * List of result rows; this binding sets no adapter, so whatever shows the rows must attach
     * one.
     */
    public final RecyclerView rlvResult;
    public final LinearLayout llBottom;

    protected SocialCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            ImageView ivShare,
            TextView tvSave,
            NestedScrollView svContent,
            TextView tvCity,
            TextView tvSocial,
            TextView tvHouse,
            TextView tvHousePersonPay,
            TextView tvHouseCompanyPay,
            TextView tvPersonSocialTotal,
            TextView tvEnterpriseSocialTotal,
            RecyclerView rlvResult,
            LinearLayout llBottom) {
        // The views are stored only after ViewDataBinding's constructor returns, so that
        // constructor cannot see them.
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivShare = ivShare;
        this.tvSave = tvSave;
        this.svContent = svContent;
        this.tvCity = tvCity;
        this.tvSocial = tvSocial;
        this.tvHouse = tvHouse;
        this.tvHousePersonPay = tvHousePersonPay;
        this.tvHouseCompanyPay = tvHouseCompanyPay;
        this.tvPersonSocialTotal = tvPersonSocialTotal;
        this.tvEnterpriseSocialTotal = tvEnterpriseSocialTotal;
        this.rlvResult = rlvResult;
        this.llBottom = llBottom;
    }
}
