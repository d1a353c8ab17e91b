/*
 * Builds the mortgage calculator binding from an inflated layout. mapBindings walks the view tree
 * and fills a 33-slot array using the resource-id table. The constructor casts slots 1 to 32 to
 * their expected widget types and passes them to the abstract parent, then clears the tag of the
 * root in slot 0. It then invalidates itself, and the scheduled executeBindings only clears the
 * dirty flag, since the layout binds no variables or observables.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.ck.baseresoure.view.CustomRadioGroup;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_activity_mortgage_calculator.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivityMortgageCalculatorBindingImpl extends ToolLayoutActivityMortgageCalculatorBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Entries must follow the parent constructor's parameter order; swapping two slot numbers
        // hands a view to the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.tv_loan_type, 7);
        sViewsWithIds.put(R.id.rg_repay_type, 8);
        sViewsWithIds.put(R.id.rg_house_type, 9);
        // Slots 10 to 30 go container first, then input, with a check icon after each rate input,
        // so each rate row takes three slots.
        sViewsWithIds.put(R.id.layout_loan_money, 10);
        sViewsWithIds.put(R.id.tv_loan_money, 11);
        sViewsWithIds.put(R.id.layout_fund_loan_money, 12);
        sViewsWithIds.put(R.id.tv_fund_loan_money, 13);
        sViewsWithIds.put(R.id.layout_trade_loan_money, 14);
        sViewsWithIds.put(R.id.tv_trade_loan_money, 15);
        sViewsWithIds.put(R.id.layout_loan_year, 16);
        sViewsWithIds.put(R.id.tv_loan_year, 17);
        sViewsWithIds.put(R.id.layout_fund_loan_year, 18);
        sViewsWithIds.put(R.id.tv_fund_loan_year, 19);
        sViewsWithIds.put(R.id.layout_trade_loan_year, 20);
        sViewsWithIds.put(R.id.tv_trade_loan_year, 21);
        sViewsWithIds.put(R.id.layout_loan_rate, 22);
        sViewsWithIds.put(R.id.tv_loan_rate, 23);
        sViewsWithIds.put(R.id.iv_loan_rate_check, 24);
        sViewsWithIds.put(R.id.layout_fund_loan_rate, 25);
        sViewsWithIds.put(R.id.tv_fund_loan_rate, 26);
        sViewsWithIds.put(R.id.iv_fund_rate_check, 27);
        sViewsWithIds.put(R.id.layout_trade_loan_rate, 28);
        sViewsWithIds.put(R.id.tv_trade_loan_rate, 29);
        sViewsWithIds.put(R.id.iv_trade_rate_check, 30);
        sViewsWithIds.put(R.id.ll_bottom, 31);
        sViewsWithIds.put(R.id.tv_calculate, 32);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutActivityMortgageCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ToolLayoutActivityMortgageCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[7]
            , (CustomRadioGroup) bindings[8]
            , (CustomRadioGroup) bindings[9]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[12]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (EditText) bindings[23]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[25]
            , (EditText) bindings[26]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[28]
            , (EditText) bindings[29]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[32]
            );
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces the all-bits starting value; any non-zero value means work is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock executeBindings holds while clearing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
