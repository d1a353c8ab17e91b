/*
 * Concrete binding for the name-editing layout, which has no variables and no observed fields. Its
 * constructor maps the inflated tree into a six-slot array using the id table, passes the typed
 * views up, tags the root with itself and marks everything dirty. executeBindings then only clears
 * the dirty bits, because there are no expressions to evaluate.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.api.ViewIds;

public class MineNameEditBindingImpl extends MineNameEditBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the five ids
     * fill slots 1 to 5 and mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.tv_cancel, 1);
        viewIdMap.put(ViewIds.tv_sure, 2);
        viewIdMap.put(ViewIds.edit_name, 3);
        viewIdMap.put(ViewIds.iv_clear, 4);
        viewIdMap.put(ViewIds.tv_name_num, 5);
    }

    /**
     * Bit set of pending work. Starting at -1L sets every bit, so the binding counts as dirty
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public MineNameEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private MineNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, edit_name
        // sits in slot 3, so bindings[3] becomes editName, while tv_cancel in slot 1 becomes
        // cancelText. The leading 0 is the local observed-field count.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so the first pass runs without the
        // caller requesting it.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, and after it hasPendingBindings returns false.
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
                // Bit 0x1 is the only bit used. Any nonzero value counts as pending in
                // hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this always reports that nothing
        // changed.
        return false;
    }
}
