/*
 * Fills the four TextView fields of the abstract binding from an inflated layout. mapBindings
 * places each view by id into a 5-slot array. The constructor casts slots 1 to 4, passes them up,
 * re-tags the root and schedules a bind. No variables or observed fields exist, so each bind pass
 * only clears the dirty flag.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_fragment_tool_page.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutFragmentToolPageBindingImpl extends ToolLayoutFragmentToolPageBinding {

    /**
     * Four ids mapped to slots 1 to 4, in the same order as the superclass parameters.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_income_calculator, 1);
        sViewsWithIds.put(R.id.tv_mortgage_calculator, 2);
        sViewsWithIds.put(R.id.tv_pension_calculator, 3);
        sViewsWithIds.put(R.id.tv_social_calculator, 4);
    }

    /**
     * All ones until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutFragmentToolPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four TextViews. tv_social_calculator lands at bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolLayoutFragmentToolPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four slots are cast to TextView. An id absent from the layout passes null.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Follows clearing the root's tag so the root can reference this binding.
        setRootTag(root);
        // Starts the binding dirty with a bind pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is used, since nothing else dirties this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
