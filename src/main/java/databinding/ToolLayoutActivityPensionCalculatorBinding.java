/*
 * Wires an inflated layout's views into typed fields and keeps a one-bit dirty flag for rebinding.
 * The static id-to-slot table tells mapBindings where to put each view. The private constructor
 * then casts every slot to its widget type, passes them to the superclass, tags the root and
 * requests a first rebind. The binding has no variables and observes no fields, so executeBindings
 * only clears the flag.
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
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_activity_pension_calculator.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivityPensionCalculatorBinding extends ActivityPensionCalculatorBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. The indices run 1 to 18
     * because index 0 always holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_pension_video, 5);
        sViewsWithIds.put(R.id.iv_pension_video, 6);
        sViewsWithIds.put(R.id.tv_pension_video, 7);
        sViewsWithIds.put(R.id.sv_content, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_working_years, 10);
        sViewsWithIds.put(R.id.tv_retirement_age, 11);
        sViewsWithIds.put(R.id.tv_pension_annuity, 12);
        sViewsWithIds.put(R.id.tv_current_income, 13);
        sViewsWithIds.put(R.id.tv_ave_wage, 14);
        sViewsWithIds.put(R.id.tv_wage_grow_rate, 15);
        sViewsWithIds.put(R.id.tv_employee_wage_grow_rate, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.tv_calculate, 18);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x1
     * before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size 19 is the root slot plus the 18 table slots. For example, the view with id
     * tv_calculate lands in bindings[18]. A size of 18 or less would leave no room for that slot.
     */
    public ToolLayoutActivityPensionCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ToolLayoutActivityPensionCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and the slots in the order the superclass constructor
        // expects. A slot whose id is missing from the layout stays null. A view of the wrong type
        // makes its cast throw here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared just above. This lets the root hold a reference
        // to this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets, since nothing else can mark it dirty.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules a later executeBindings pass rather than
        // binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is not missed. Any nonzero value means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
