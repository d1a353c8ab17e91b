/*
 * Holds the views of one social calculator result row and the SocialCalculatorResultData they
 * show. The views are an llValues container and six text views: type, person pay, company pay,
 * total, and two tips. A subclass supplies setSdb, which stores the model in mSdb.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.hrm.module_tool.bean.SocialCalculatorResultData;

/**
 * Views of tool_layout_item_social_calculator_result.xml (variable sdb).
 */
public abstract class ToolLayoutItemSocialCalculatorResultBinding extends ViewDataBinding {
    /**
     * Only held here. The binding pass writes to the six text views and never touches this
     * container.
     */
    public final LinearLayout llValues;
    public final TextView tvType;
    public final TextView tvPersonPay;
    public final TextView tvCompanyPay;
    public final TextView tvTotal;
    public final TextView tvPersonTip;
    public final TextView tvEnterTip;

    /**
     * Last model passed to setSdb. It stays null until one is set, and getSdb returns it as
     * stored.
     */
    public SocialCalculatorResultData mSdb;

    public abstract void setSdb(SocialCalculatorResultData sdb);

    public SocialCalculatorResultData getSdb() {
        return mSdb;
    }

    protected ToolLayoutItemSocialCalculatorResultBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llValues,
            TextView tvType,
            TextView tvPersonPay,
            TextView tvCompanyPay,
            TextView tvTotal,
            TextView tvPersonTip,
            TextView tvEnterTip) {
        super(bindingComponent, root, localFieldCount);
        this.llValues = llValues;
        this.tvType = tvType;
        this.tvPersonPay = tvPersonPay;
        this.tvCompanyPay = tvCompanyPay;
        this.tvTotal = tvTotal;
        this.tvPersonTip = tvPersonTip;
        this.tvEnterTip = tvEnterTip;
    }
}
