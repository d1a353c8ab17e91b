/*
 * Binding for a reply text row. It maps the root layout and the reply content view but writes
 * nothing to them: setSdb only stores the ChildrenData, and executeBindings only clears the dirty
 * flags.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hrm.module_home.bean.ChildrenData;

import com.hrm.module_support.BR;
import app.home.HomeViewIds;

public class ReplyTextItemBindingImpl extends ReplyTextItemBinding  {

    /**
     * tv_reply_content maps to slot 1 and the root takes slot 0, giving two slots.
     */
    public static final SparseIntArray replyViewIds;
    static {
        replyViewIds = new SparseIntArray();
        replyViewIds.put(HomeViewIds.tv_reply_content, 1);
    }

    public ReplyTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, replyViewIds));
    }
    private ReplyTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.sdb == variableId) {
            setSdb((ChildrenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdb(ChildrenData Sdb) {
        // Stores the reference only; no dirty bit, rebind request or property notification
        // follows.
        this.mSdb = Sdb;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is changed.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
