/*
 * Binds the income calculator screen. Seventeen views are found by resource id and passed to
 * IncomeCalculatorBinding, and one of them, an included salary layout, gets its own
 * ToolLayoutSalaryViewBinding. This binding owns that child: invalidateAll, hasPendingBindings and
 * executeBindings all forward to it, so one rebind of the screen also refreshes the included
 * layout.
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
import androidx.databinding.DataBindingUtil;
import com.ck.baseresoure.view.CustomRadioGroup;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_activity_income_calculator.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivityIncomeCalculatorBinding extends IncomeCalculatorBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the mapBindings array, with slot 0 for the root; the order must
        // match the arguments of the super call.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.tv_income_type, 6);
        sViewsWithIds.put(R.id.view_income_type, 7);
        sViewsWithIds.put(R.id.cl_month, 8);
        sViewsWithIds.put(R.id.tv_month_title, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.tv_input_title, 11);
        sViewsWithIds.put(R.id.tv_input, 12);
        sViewsWithIds.put(R.id.cl_housing_type, 13);
        sViewsWithIds.put(R.id.rg_housing_type, 14);
        // Slot 15 is the root of an included layout and is wrapped in its own binding, not passed
        // as a plain view.
        sViewsWithIds.put(R.id.layout_salary_view, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_calculate, 17);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutActivityIncomeCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ToolLayoutActivityIncomeCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (CustomRadioGroup) bindings[14]
            , DataBindingUtil.<ToolLayoutSalaryViewBinding>bind((View) bindings[15], bindingComponent)
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // Marks the salary binding as contained in this one, so its rebinds run through this
        // binding; it comes after super, which stores layoutSalaryView.
        setContainedBinding(this.layoutSalaryView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full invalidate also refreshes the included
        // layout.
        layoutSalaryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this flag is
        // clear.
        if (layoutSalaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, right after this flag is cleared.
        executeBindingsOn(layoutSalaryView);
    }
}
