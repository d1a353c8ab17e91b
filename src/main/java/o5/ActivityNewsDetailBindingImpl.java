/*
 * Finds the views of the news detail layout and hands them to ActivityNewsDetailBinding. With no
 * variables or expressions, its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package o5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so 5
     * slots cover the root and the four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.hrm.module_support.R.id.back, 1);
        sViewsWithIds.put(com.hrm.module_support.R.id.state, 2);
        sViewsWithIds.put(com.hrm.module_support.R.id.webView, 3);
        sViewsWithIds.put(com.hrm.module_support.R.id.rvDetail, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; a view of another class in the layout fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (com.drake.statelayout.StateLayout) bindings[2], (com.hrm.module_support.view.SdbWebView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
