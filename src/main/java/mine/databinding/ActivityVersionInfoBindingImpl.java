/*
 * Concrete binding for the version info layout. Static tables map the included title layout and
 * each id-bearing view to a slot in a bindings array; the constructor fills that array once
 * through mapBindings and passes typed entries to the parent. A dirty-flag word, always read and
 * written under synchronized(this), tracks pending work. invalidateAll sets it and requests a
 * rebind, executeBindings clears it and runs the included title binding, and hasPendingBindings
 * reports work in either binding. A whole-object change from the included title sets a flag bit
 * via onFieldChange.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.api.ListScope;
import app.api.ViewIds;
import app.login.onekey.LoginLayoutIds;
import androidx.databinding.library.R;
import login.databinding.LoginLayoutTitleBinding;

public class ActivityVersionInfoBindingImpl extends ActivityVersionInfoBinding {

    /**
     * Declares that slot 0 (the root) includes the layout named login_layout_title, placed at
     * bindings index 1 and identified by its layout id; 9 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; ids take indices 2 to 8 because 0 is
     * the root and 1 the included title.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"login_layout_title"}, new int[]{1},
                new int[]{LoginLayoutIds.login_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_version, 2);
        sViewsWithIds.put(ViewIds.cl_update, 3);
        sViewsWithIds.put(ViewIds.tv_version_up, 4);
        sViewsWithIds.put(ViewIds.iv_version_info, 5);
        sViewsWithIds.put(ViewIds.iv_right, 6);
        sViewsWithIds.put(ViewIds.tv_agreement, 7);
        sViewsWithIds.put(ViewIds.tv_policy, 8);
    }


    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ActivityVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 here must match the slot count in sIncludes, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the tables above, e.g. cl_update was put at 3, so bindings[3] is
        // cast to the ConstraintLayout passed as clUpdate.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (LoginLayoutTitleBinding) bindings[1],
                (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[4]);
        // link the included title binding back to this containing binding
        if (this.includedLoginTitle != null) {
            setContainedBinding(this.includedLoginTitle);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so later lookups
        // from the view return this same instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested work runs, so a change flagged while it runs
            // sets a new bit and is not wiped out.
            dirtyFlags = 0;
        }
        // Runs the included title binding on every call, whichever bit caused the rebind.
        executeBindingsOn(includedLoginTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title makes the whole binding pending even when this binding's own flags are
        // zero.
        if (includedLoginTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes reported by the
            // included title.
            dirtyFlags = 2;
        }
        // The included title is invalidated too, so the next pass refreshes it before the rebind
        // request below is served.
        includedLoginTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the single observed field announced to the
        // parent as count 1; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLoginTitle((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLoginTitle(LoginLayoutTitleBinding IncludedLoginTitle, int fieldId) {
        // Only a whole-object change (the _all id) sets bit 0x1; a change to one specific property
        // returns false and leaves the flags untouched.
        if (fieldId == ListScope._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title binding observes the same lifecycle as
        // this one.
        includedLoginTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
