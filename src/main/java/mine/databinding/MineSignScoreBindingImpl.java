/*
 * Concrete binding for the sign-in score layout, built on ScoreSignViewBinding. It maps eleven ids
 * into slots 1 to 11 after the root, then hands ScoreSignViewBinding seven SignScoreItemView day
 * cells, one ImageView and three TextViews. There are no variables or observed fields, so
 * rebinding only clears dirtyFlags. The constructor tags the root with this binding and
 * invalidates once, so the first pass is scheduled without caller action.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.api.ViewIds;

import com.hrm.module_mine.ui.view.SignScoreItemView;

public class MineSignScoreBindingImpl extends ScoreSignViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers follow the order of the puts. cl_day1 to cl_day7 occupy slots 4 to 10, and
     * tv_sign takes slot 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.iv_calendar, 1);
        viewIdMap.put(ViewIds.tv_tip1, 2);
        viewIdMap.put(ViewIds.tv_continuous_days, 3);
        viewIdMap.put(ViewIds.cl_day1, 4);
        viewIdMap.put(ViewIds.cl_day2, 5);
        viewIdMap.put(ViewIds.cl_day3, 6);
        viewIdMap.put(ViewIds.cl_day4, 7);
        viewIdMap.put(ViewIds.cl_day5, 8);
        viewIdMap.put(ViewIds.cl_day6, 9);
        viewIdMap.put(ViewIds.cl_day7, 10);
        viewIdMap.put(ViewIds.tv_sign, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public MineSignScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private MineSignScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 10 are cast to SignScoreItemView, so those views must be that custom class or
        // construction throws ClassCastException. iv_calendar at slot 1 is the ImageView, followed
        // by tv_continuous_days (3), tv_sign (11) and tv_tip1 (2). The 0 is the local
        // observed-field count.
        super(bindingComponent, root, 0
            , (SignScoreItemView) bindings[4]
            , (SignScoreItemView) bindings[5]
            , (SignScoreItemView) bindings[6]
            , (SignScoreItemView) bindings[7]
            , (SignScoreItemView) bindings[8]
            , (SignScoreItemView) bindings[9]
            , (SignScoreItemView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets a later lookup on the root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks bit 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the 0x1 bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidation until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
