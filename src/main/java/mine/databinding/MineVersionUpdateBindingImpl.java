/*
 * Concrete binding for the version-update layout, with no variables or observed fields. The
 * constructor maps eight ids into slots 1 to 8, passes them to the parent in its parameter order,
 * tags the root with itself and requests a first rebind. Each later pass only clears dirtyFlags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ViewIds;

public class MineVersionUpdateBindingImpl extends MineVersionUpdateBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eight ids fill slots 1 to 8 behind the root's slot 0, giving the 9 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.iv_top_bg, 1);
        viewIdMap.put(ViewIds.tv_version_tip, 2);
        viewIdMap.put(ViewIds.tv_version, 3);
        viewIdMap.put(ViewIds.rlv_msg, 4);
        viewIdMap.put(ViewIds.iv_v_line, 5);
        viewIdMap.put(ViewIds.tv_cancel_up, 6);
        viewIdMap.put(ViewIds.iv_h_line, 7);
        viewIdMap.put(ViewIds.tv_update, 8);
    }

    /**
     * All bits set (-1L) mark the binding dirty until the first pass.
     */
    public long dirtyFlags = -1L;

    public MineVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private MineVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_h_line (slot 7) goes to the first View parameter and iv_v_line (slot 5) to the third,
        // both cast to plain View. rlv_msg (slot 4) becomes recyclerView and tv_cancel_up (slot 6)
        // becomes cancelUpText. tv_version (slot 3) and tv_version_tip (slot 2) fill the last two
        // parameters.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The tag lets a later lookup on this root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the initial rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass consists only of resetting the flags.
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
                // Single dirty bit. requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes never mark this binding dirty.
        return false;
    }
}
