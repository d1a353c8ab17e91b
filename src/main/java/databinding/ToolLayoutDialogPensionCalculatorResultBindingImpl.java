/*
 * Fills the abstract binding's five view fields from an inflated dialog layout. mapBindings places
 * each view from the static table into a 6-slot array. The constructor casts slots 1 to 5 in the
 * superclass's parameter order, then clears and re-tags the root and schedules a bind. With no
 * variables or observed fields, executeBindings only resets the dirty flag that invalidateAll set.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_dialog_pension_calculator_result.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutDialogPensionCalculatorResultBindingImpl extends ToolLayoutDialogPensionCalculatorResultBinding {

    /**
     * Five ids mapped to slots 1 to 5. Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_wage, 2);
        sViewsWithIds.put(R.id.view_h_line, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutDialogPensionCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five views. For example, tv_confirm goes to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolLayoutDialogPensionCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (view_h_line) is passed as a plain View. The others must be the LinearLayout and
        // TextView types the superclass takes, or the cast throws.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Follows clearing the root's tag, letting the root store this binding.
        setRootTag(root);
        // Leaves a bind pending and scheduled from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices, because invalidateAll is the only source of dirtiness.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means the scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a bind pass here is zeroing the flag.
            mDirtyFlags = 0;
        }
    }
}
