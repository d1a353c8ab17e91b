/*
 * Binds the account-security screen: mapBindings collects the root, the included title layout and
 * five id-located views into a seven-slot array, which the constructor passes to
 * ActivityAccountSecurityBinding. The binding holds no variables, so its own work consists of
 * tracking dirty bits and passing invalidation, pending checks, lifecycle owner and execution on
 * to the included title binding. Bit 0x2 marks a full invalidation and bit 0x1 marks a change
 * reported by the title layout.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.api.ListScope;
import app.api.ViewIds;
import app.login.onekey.LoginLayoutIds;
import login.databinding.LoginLayoutTitleBinding;

public class AccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    /**
     * Slot 0, the root, includes "login_layout_title", and that layout's binding lands in slot 1;
     * the size 7 must equal the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
            0, new String[]{"login_layout_title"}, new int[] {1}, new int[] {
                LoginLayoutIds.login_layout_title
            }
        );
        // Gives the id-located views fixed slots 2 to 6, and the constructor casts by exactly
        // these indices, so both must change together.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cl_phone_info, 2);
        viewIds.put(ViewIds.tv_phone, 3);
        viewIds.put(ViewIds.cl_mail_info, 4);
        viewIds.put(ViewIds.tv_mail, 5);
        viewIds.put(ViewIds.cl_psd_info, 6);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included title, the only id
        // onFieldChange handles; the superclass takes the slots in its own order, starting with
        // slot 4 (cl_mail_info).
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (LoginLayoutTitleBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ViewDataBinding titleBinding = this.includedLoginTitle;
        if (titleBinding != null) {
            // the included title layout belongs to this binding
            setContainedBinding(titleBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending 0x1 bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        includedLoginTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts as pending here even when this binding's own
        // flags are clear.
        if (includedLoginTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLoginTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LoginLayoutTitleBinding TitleLayout, int fieldId) {
        // Only the catch-all field id marks the title change; other field ids return false and
        // leave the flags untouched.
        if (fieldId == ListScope._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so changes arriving meanwhile set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLoginTitle);
    }
}
