/*
 * Concrete binding for the settings layout, which includes one title layout. mapBindings fills
 * twelve slots: the root in 0, the included binding in 1 and ten id-mapped views in 2 to 11. The
 * constructor then links the child to this binding as its container. Invalidation, pending checks,
 * execution and the lifecycle owner all reach titleInclude too, so the title rebinds in the same
 * pass as this screen.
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
import login.databinding.LoginLayoutTitleBinding;

public class MineSettingBindingImpl extends MineSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 entries to match mapBindings. The root, index 0, holds one include of
        // login_layout_title whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"login_layout_title"}
            , new int[] {1}
            , new int[] {LoginLayoutIds.login_layout_title});
        sViewsWithIds = new SparseIntArray();
        // Ids begin at slot 2 because slot 1 belongs to the include. The last id, cl_exit, takes
        // slot 11, the highest index of a 12-slot array.
        sViewsWithIds.put(ViewIds.line_tv, 2);
        sViewsWithIds.put(ViewIds.cl_edit_profile, 3);
        sViewsWithIds.put(ViewIds.cl_account_security, 4);
        sViewsWithIds.put(ViewIds.cl_clear_cache, 5);
        sViewsWithIds.put(ViewIds.tv_clear_cache, 6);
        sViewsWithIds.put(ViewIds.cl_version_info, 7);
        sViewsWithIds.put(ViewIds.iv_version_info, 8);
        sViewsWithIds.put(ViewIds.cl_agreement, 9);
        sViewsWithIds.put(ViewIds.cl_policy, 10);
        sViewsWithIds.put(ViewIds.cl_exit, 11);
    }

    /**
     * Every bit set until the first pass. After invalidateAll only 0x2 is set, and 0x1 is added
     * when the title changes.
     */
    public long dirtyFlags = -1L;

    public MineSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. Slot 4 (cl_account_security) becomes
        // accountSecurityLayout, slot 9 (cl_agreement) becomes agreementLayout, and slot 6
        // (tv_clear_cache) becomes clearCacheText. The 1 means one local field, id 0, which
        // onFieldChange treats as the title.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (LoginLayoutTitleBinding) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );

        // link the included title binding back to this one
        ViewDataBinding titleBinding = this.titleInclude;
        if (titleBinding != null) {
            // Registers this binding as the container of the title binding, so rebind requests
            // from the child are routed through this binding.
            setContainedBinding(titleBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root lets a later lookup on it return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidates the title binding as well, so both have a pass pending right after
        // construction.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the child runs, so a title change arriving during the
            // child's pass sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // The included binding executes within the parent's pass.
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
                // 0x2 is the full-invalidate bit, kept apart from 0x1, which marks a change in the
                // title binding.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the rebind requested next finds pending work in both
        // bindings.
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
        // The title's pending state is also checked, so a dirty child alone makes this return
        // true.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to the title handler. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(LoginLayoutTitleBinding TitleInclude, int fieldId) {
        // Only ListScope._all marks bit 0x1 and reports a change. Any other fieldId returns false
        // without touching the flags.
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
        // Keeps the included title on the same lifecycle owner as the settings screen.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

}
