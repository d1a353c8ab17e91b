/*
 * Finds the salary layout's views by id and hands them to the base class. No values are bound.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears that
 * bit, so the flags only say whether a pass is pending.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_salary_view.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutSalaryViewBindingImpl extends ToolLayoutSalaryViewBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts. Slot 1 is the ConstraintLayout, slots 2
        // and 4 are EditTexts, and the rest are TextViews. Slot 0 is the root, hence an array of
        // 7.
        sViewsWithIds.put(R.id.cl_salary, 1);
        sViewsWithIds.put(R.id.tv_insurance, 2);
        sViewsWithIds.put(R.id.tv_accumulated_insurance, 3);
        sViewsWithIds.put(R.id.tv_deduct, 4);
        sViewsWithIds.put(R.id.tv_accumulated_deduct, 5);
        sViewsWithIds.put(R.id.tv_accumulated_pre_tax_salary, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutSalaryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolLayoutSalaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is enough to mark a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields are passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views. Clearing the flags makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
