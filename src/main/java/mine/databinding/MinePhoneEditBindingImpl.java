/*
 * Concrete binding for the phone-change layout, which embeds one included title binding. The
 * IncludedLayouts table tells mapBindings to bind login_layout_title into slot 1, while
 * sViewsWithIds places the five other views in slots 2 to 6. After construction this binding
 * registers itself as the container of the child. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on titleInclude, so parent and child stay in
 * step.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.api.ListScope;
import app.api.ViewIds;
import app.login.onekey.LoginLayoutIds;
import login.databinding.LoginLayoutTitleBinding;

public class MinePhoneEditBindingImpl extends MinePhoneEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7 to match the slot count given to mapBindings. setIncludes on index 0 records
        // that the root, slot 0, contains one include of login_layout_title whose binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"login_layout_title"}
            , new int[] {1}
            , new int[] {LoginLayoutIds.login_layout_title});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slot 1 holds the included binding.
        sViewsWithIds.put(ViewIds.tv_old_phone, 2);
        sViewsWithIds.put(ViewIds.edit_new_phone, 3);
        sViewsWithIds.put(ViewIds.edit_new_code, 4);
        sViewsWithIds.put(ViewIds.tv_get_code, 5);
        sViewsWithIds.put(ViewIds.tv_complete, 6);
    }

    /**
     * All bits set at start. invalidateAll later narrows this to 0x2, and a title change adds 0x1.
     */
    public long dirtyFlags = -1L;

    public MinePhoneEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the included binding and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MinePhoneEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one local field, id 0, which onFieldChange treats as the
        // title binding. Slot 4 (edit_new_code) becomes newCodeEdit, slot 3 (edit_new_phone)
        // becomes newPhoneEdit, and slot 1 is cast to LoginLayoutTitleBinding.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (LoginLayoutTitleBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );

        // link the included title binding back to this one
        ViewDataBinding titleBinding = this.titleInclude;
        if (titleBinding != null) {
            // Makes this binding the child's container, so a rebind request from the title layout
            // is routed through this binding.
            setContainedBinding(titleBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The tag lets a later lookup on the root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Also invalidates the child, so both bindings start with a pending pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the included binding's bindings run in the same pass.
        executeBindingsOn(titleInclude);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-invalidate bit, separate from 0x1, which records
                // a title change.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds
        // work in both.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so the parent reports pending bindings even when
        // only the title is dirty.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false and leaves dirtyFlags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(LoginLayoutTitleBinding TitleInclude, int fieldId) {
        // Only a fieldId equal to ListScope._all sets bit 0x1 and returns true. Any other fieldId
        // returns false with the flags unchanged.
        if (fieldId == ListScope._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding observes the same lifecycle owner as this one.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

}
