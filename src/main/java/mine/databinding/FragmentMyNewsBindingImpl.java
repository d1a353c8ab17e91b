/*
 * Concrete binding for the my news fragment layout, with no variables or expressions. Two view ids
 * map to bindings array slots 1 and 2 beside the root at 0; the constructor resolves them once via
 * mapBindings and passes them to the parent. A dirty-flag word under synchronized(this) records
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class FragmentMyNewsBindingImpl extends FragmentMyNewsBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 is the refresh layout and index 2 the list; index 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.rv, 2);
    }

    public long dirtyFlags = -1L;

    public FragmentMyNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMyNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] follow the indices registered for refreshLayout and rv.
        super(bindingComponent, root, 0, (PageRefreshLayout) bindings[1], (RecyclerView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so a later lookup from the view returns it.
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
            // Bit 0x1 is the only flag; executeBindings resets it to 0.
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
