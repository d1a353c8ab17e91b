/*
 * Holds the views of the income calculator result screen as public final fields, so code using the
 * binding reaches each view directly. The class is abstract: a concrete data-binding subclass
 * calls the protected constructor once with the inflated root and every view, and the fields never
 * change after that.
 */
package a8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tool_layout_activity_income_calculator_result.xml.
 */
public abstract class IncomeCalculatorResultActivityBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final ConstraintLayout clTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvShare;
    public final TextView tvSave;
    public final NestedScrollView svContent;
    public final RecyclerView rlvTop;
    public final RecyclerView rlvBottom;
    public final LinearLayout llBottom;

    /**
     * Several parameters share a type: three TextViews, two ImageViews and two RecyclerViews. A
     * call that swaps two of them still compiles but binds the wrong views.
     */
    protected IncomeCalculatorResultActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ConstraintLayout clTitle,
            ImageView ivBack,
            TextView tvTitle,
            TextView tvShare,
            TextView tvSave,
            NestedScrollView svContent,
            RecyclerView rlvTop,
            RecyclerView rlvBottom,
            LinearLayout llBottom) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvShare = tvShare;
        this.tvSave = tvSave;
        this.svContent = svContent;
        this.rlvTop = rlvTop;
        this.rlvBottom = rlvBottom;
        this.llBottom = llBottom;
    }
}
