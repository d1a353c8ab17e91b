/*
 * Holds final, public references to four TextViews. A subclass constructor supplies them in
 * declared order and they never change afterwards.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of tool_layout_fragment_tool_page.xml.
 */
public abstract class ToolLayoutFragmentToolPageBinding extends ViewDataBinding {
    public final TextView tvIncomeCalculator;
    public final TextView tvMortgageCalculator;
    public final TextView tvPensionCalculator;
    public final TextView tvSocialCalculator;

    /**
     * The four TextViews are positional, so swapping two arguments still compiles but stores each
     * view in the other's field. Nulls are kept as given.
     */
    protected ToolLayoutFragmentToolPageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvIncomeCalculator,
            TextView tvMortgageCalculator,
            TextView tvPensionCalculator,
            TextView tvSocialCalculator) {
        // Must come first; only the observable-field count goes to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.tvIncomeCalculator = tvIncomeCalculator;
        this.tvMortgageCalculator = tvMortgageCalculator;
        this.tvPensionCalculator = tvPensionCalculator;
        this.tvSocialCalculator = tvSocialCalculator;
    }
}
