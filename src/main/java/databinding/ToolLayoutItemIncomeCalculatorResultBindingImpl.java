/*
 * Connects one income calculator result row to its model. The constructor finds the two text views
 * through sViewsWithIds, then calls invalidateAll to schedule a first bind. setSdb, or setVariable
 * with id 1, stores the model and sets a dirty bit. executeBindings later copies the model's title
 * and value into the text views. mDirtyFlags, guarded by synchronized(this), is the only state the
 * setters and the binding pass share.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;
import com.hrm.module_tool.bean.IncomeCalculatorResultData;

/**
 * Binds tool_layout_item_income_calculator_result.xml: its views are found by id (sViewsWithIds) and the row model goes to its text views.
 */
public class ToolLayoutItemIncomeCalculatorResultBindingImpl extends ToolLayoutItemIncomeCalculatorResultBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the two text views take slots 1 and 2, and the array has 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    /**
     * Bit 0x1 means sdb changed and bit 0x2 means rebind everything. Starting with all bits set
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutItemIncomeCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolLayoutItemIncomeCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone already makes executeBindings refresh
            // both views. Any pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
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
        // Id 1 is the id this binding uses for sdb, the same id that setSdb reports through
        // notifyPropertyChanged. Any other id returns false, meaning the variable is not part of
        // this layout.
        if (1 == variableId) {
            setSdb((IncomeCalculatorResultData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSdb(IncomeCalculatorResultData sdb) {
        this.mSdb = sdb;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes 0 local fields to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A setSdb that runs during this
            // pass sets 0x1 again and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeCalculatorResultData sdb = mSdb;
        // Either bit triggers a rebind. After invalidateAll then setSdb the flags are 0x3, and
        // both text views are set once. A null sdb passes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sdb == null ? null : sdb.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, sdb == null ? null : sdb.getValue());
        }
    }
}
