/*
 * Binds the income calculator result screen to IncomeCalculatorResultActivityBinding. Ten views
 * are found by resource id, cast to their widget types and passed to the parent constructor.
 * Nothing is bound to data, so the dirty flag only records whether the scheduled executeBindings
 * has run.
 */
package databinding;

import android.view.View;
import a8.IncomeCalculatorResultActivityBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.hrm.module_tool.R;

/**
 * Binds tool_layout_activity_income_calculator_result.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivityIncomeCalculatorResultBinding extends IncomeCalculatorResultActivityBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide where each view lands in the mapBindings array and must match the
        // cast positions in the super call; tv_share at slot 5 is cast to TextView.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.rlv_top, 8);
        sViewsWithIds.put(R.id.rlv_bottom, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutActivityIncomeCalculatorResultBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ToolLayoutActivityIncomeCalculatorResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that executeBindings holds while clearing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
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
    }
}
