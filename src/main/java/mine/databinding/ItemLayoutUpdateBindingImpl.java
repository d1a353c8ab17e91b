/*
 * Concrete binding for the update item layout that shows the sdb string in tvSdb. setSdb stores
 * the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under synchronized(this), then writes the text when either bit is set. All
 * flag access goes through the lock, so a setter racing with a running pass leaves its bit for the
 * next pass.
 */
package mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.api.ListScope;
import androidx.databinding.library.R;

public class ItemLayoutUpdateBindingImpl extends ItemLayoutUpdateBinding {


    /**
     * All bits set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;


    public ItemLayoutUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the text view at 1; no id table or includes are needed to
        // locate them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLayoutUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the text view's tag once mapping has located it.
        this.tvSdb.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setSdb arriving after this
        // block sets a bit for the following pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Reads the field once so the whole pass uses one value.
        String sdb = this.sdb;

        // 0x3 covers bit 0x1 from setSdb and bit 0x2 from invalidateAll; e.g. right after
        // construction flags are 2, 2 & 3 = 2, so the text is set even while sdb is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSdb, sdb);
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
            // A full invalidation uses bit 0x2, which executeBindings treats the same as a changed
            // sdb.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setSdb(String sdb) {
        this.sdb = sdb;
        synchronized (this) {
            // Bit 0x1 marks sdb as changed for the next pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the sdb property changed, before the rebind is
        // queued.
        notifyPropertyChanged(ListScope.sdb);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the sdb variable id is accepted; any other id returns false so callers know it was
        // not applied.
        if (ListScope.sdb == variableId) {
            setSdb((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
