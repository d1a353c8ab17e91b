/*
 * Binds a layout of title, text and scroll views to the typed fields of its superclass.
 * mapBindings fills a 12-slot array from the static id table. The constructor casts the slots and
 * hands them up, then tags the root and marks everything dirty. With no variables or observed
 * fields, the dirty flag only records that a bind pass is pending, and executeBindings resets it.
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_activity_pension_calculator_result.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivityPensionCalculatorResultBinding extends ActivityPensionCalculatorResultBinding {

    /**
     * Gives each listed view id a fixed array index from 1 to 11. Index 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.tv_wage, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_retire_age, 9);
        sViewsWithIds.put(R.id.tv_salary_detail, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutActivityPensionCalculatorResultBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 12 covers root index 0 plus the highest slot, 11 (ll_bottom). Adding an id
        // with a higher slot means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ToolLayoutActivityPensionCalculatorResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the superclass constructor's parameters. Index 5
        // (tv_save) is passed as a TextView, for example. A layout lacking an id yields null for
        // that parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Follows the clearing of the root's tag so the root can carry this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only invalidateAll ever dirties this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, whether the initial all-ones or 0x1, reports that a bind pass is
            // still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field exists and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply beyond resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
