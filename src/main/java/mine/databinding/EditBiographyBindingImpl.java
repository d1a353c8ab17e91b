/*
 * Binds the biography edit layout: mapBindings fills five slots (the root plus four id-located
 * views), and the constructor passes them to EditBiographyBinding. There are no variables or
 * observed fields, so executeBindings only clears the dirty flags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.api.ViewIds;

public class EditBiographyBindingImpl extends EditBiographyBinding  {

    /**
     * Slots 1 to 4 are fixed here and cast by index in the constructor, so both must change
     * together.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.tv_cancel, 1);
        viewIds.put(ViewIds.tv_sure, 2);
        viewIds.put(ViewIds.edit_biography, 3);
        viewIds.put(ViewIds.tv_biography_num, 4);
    }

    public long mDirtyFlags = -1L;

    public EditBiographyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private EditBiographyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: the edit field in slot 3 comes first.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
