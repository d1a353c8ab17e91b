/*
 * Concrete binding for the score sign item layout, with no variables or expressions. Four view ids
 * map to bindings array slots 1 to 4 while the root takes slot 0; the constructor resolves them
 * once via mapBindings and passes them to the parent in parameter order. A dirty-flag word under
 * synchronized(this) marks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class ItemScoreSignViewBindingImpl extends ItemScoreSignViewBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 in this order; tv_item_score sits at 3 and tv_item_date at 4.
        sViewsWithIds.put(ViewIds.ctl_score, 1);
        sViewsWithIds.put(ViewIds.iv_score_icon, 2);
        sViewsWithIds.put(ViewIds.tv_item_score, 3);
        sViewsWithIds.put(ViewIds.tv_item_date, 4);
    }


    public long dirtyFlags = -1L;

    public ItemScoreSignViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemScoreSignViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root bindings[0] becomes clMain; bindings[4] comes before bindings[3] because the
        // parent expects the date view before the score view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        // Clears the root's tag once mapping has located the views.
        this.clMain.setTag(null);

        // Later lookups of the binding from the row's root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; executeBindings resets it to 0 without touching any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
