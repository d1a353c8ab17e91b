/*
 * Fills the abstract binding's view fields from an inflated layout and keeps a dirty flag.
 * mapBindings places each view from the static table into a 20-slot array. The private constructor
 * casts slots 1 to 19 into the superclass's parameter order, then clears the root's tag, tags the
 * root with this binding and requests the first bind. Because no variables or observables exist,
 * every later bind pass just zeroes the flag.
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
 * Binds tool_layout_activity_social_calculator.xml: its views are found by id (sViewsWithIds).
 */
public class ToolLayoutActivitySocialCalculatorBindingImpl extends ToolLayoutActivitySocialCalculatorBinding {

    /**
     * Maps the 19 view ids to slots 1 to 19, matching the superclass parameters one for one.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.layout_location, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.ed_social_base, 9);
        sViewsWithIds.put(R.id.tv_social_insurance, 10);
        sViewsWithIds.put(R.id.tv_fund, 11);
        sViewsWithIds.put(R.id.iv_house_fund, 12);
        sViewsWithIds.put(R.id.layout_house_fund, 13);
        sViewsWithIds.put(R.id.tv_house_percent, 14);
        sViewsWithIds.put(R.id.ed_house_base, 15);
        sViewsWithIds.put(R.id.tv_house_base_range, 16);
        sViewsWithIds.put(R.id.iv_commercial, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_reset, 19);
    }

    /**
     * Begins all ones. invalidateAll in the constructor resets it to 0x1, and executeBindings
     * later sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutActivitySocialCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 20 is the root plus 19 mapped views. For example, tv_reset lands at
        // bindings[19], the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ToolLayoutActivitySocialCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 15 are cast to EditText to match edSocialBase and edHouseBase. The rest go
        // to the TextView, ImageView or layout types declared by the superclass. A wrong type in
        // the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root can then point back to this binding.
        setRootTag(root);
        // Leaves the binding dirty with a bind pass scheduled, so the first frame sees
        // hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the lowest bit is used. No other source can dirty this binding.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; this schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id falls through to false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass applies nothing; zeroing the flag is its only effect.
            mDirtyFlags = 0;
        }
    }
}
