/*
 * Exposes the views of the social calculator result dialog as final fields: the TextViews tvCity,
 * tvInsureBase and tvHouseBase, the list rlvResult, and the TextViews tvCancel and tvConfirm. A
 * concrete data-binding subclass sets every field once through the protected constructor.
 */
package a8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tool_layout_dialog_social_calculator_result.xml.
 */
public abstract class SocialCalculatorResultBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final TextView tvCity;
    public final TextView tvInsureBase;
    public final TextView tvHouseBase;
    public final RecyclerView rlvResult;
    public final View viewHLine;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * Five of the parameters are TextViews, so callers must keep their order exactly; a swap
     * compiles and silently binds the wrong view.
     */
    protected SocialCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContent,
            TextView tvCity,
            TextView tvInsureBase,
            TextView tvHouseBase,
            RecyclerView rlvResult,
            View viewHLine,
            TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvCity = tvCity;
        this.tvInsureBase = tvInsureBase;
        this.tvHouseBase = tvHouseBase;
        this.rlvResult = rlvResult;
        this.viewHLine = viewHLine;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
