/*
 * Connects the views of a login layout to the typed fields of ActivityLoginCodeBinding, and keeps
 * the included title bar binding in step with this one. The constructor maps the inflated view
 * tree into a 15-slot array using the static include and id tables, passes those slots to the base
 * constructor, links the title bar as a child binding and then marks everything dirty. All dirty
 * state lives in mDirtyFlags under this object's lock: invalidateAll sets it, changes in the title
 * bar add to it, and executeBindings clears it before running the title bar's bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hrm.module_login.view.VerificationSeekBar;
import login.databinding.LoginLayoutTitleBinding;

import app.login.onekey.LoginLayoutIds;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    /**
     * Describes the one include: the root view at index 0 holds login_layout_title, and that
     * include's binding lands in slot 1 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the mapped array. Slot 0 is kept for the root and slot 1 for
     * the include, so the ids take slots 2 to 14, which is why mapBindings is given 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"login_layout_title"}, new int[] {1}, new int[] {LoginLayoutIds.login_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hrm.module_login.R.id.flPhone, 2);
        sViewsWithIds.put(com.hrm.module_login.R.id.edPhone, 3);
        sViewsWithIds.put(com.hrm.module_login.R.id.clearPhone, 4);
        sViewsWithIds.put(com.hrm.module_login.R.id.seekbarTip, 5);
        sViewsWithIds.put(com.hrm.module_login.R.id.seekBar, 6);
        sViewsWithIds.put(com.hrm.module_login.R.id.flCode, 7);
        sViewsWithIds.put(com.hrm.module_login.R.id.edCode, 8);
        sViewsWithIds.put(com.hrm.module_login.R.id.tvCodeToggle, 9);
        sViewsWithIds.put(com.hrm.module_login.R.id.tvUserAgreement, 10);
        sViewsWithIds.put(com.hrm.module_login.R.id.tvPrivacyPolicy, 11);
        sViewsWithIds.put(com.hrm.module_login.R.id.btnLogin, 12);
        sViewsWithIds.put(com.hrm.module_login.R.id.tvLoginNavigate, 13);
        sViewsWithIds.put(com.hrm.module_login.R.id.tvFeedback, 14);
    }

    /**
     * Root LinearLayout taken from slot 0; the base class has no public field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the title bar reported a change and 0x2 means a full rebind. The all-ones
     * start value is overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot fixed by the tables above, so the argument order must match the
        // base constructor's parameter order. For example, R.id.btnLogin is put at 12, so
        // bindings[12] becomes the first argument. The 1 reserves local field id 0, which
        // onFieldChange maps to the title bar.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (VerificationSeekBar) bindings[6]
            , (TextView) bindings[5]
            , (LoginLayoutTitleBinding) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from the title bar are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on root, where DataBindingUtil looks it up later.
        setRootTag(root);
        // Starts fully dirty, so the first pass binds both this layout and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in, so a pending 0x1 is dropped; a full
                // rebind already covers it.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated on its own because executeBindings only hands it to
        // executeBindingsOn and never marks it dirty.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the title bar is asked. Pending work in the title bar alone
        // is enough to make the result true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is known. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LoginLayoutTitleBinding TitleBar, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1. A change to one named property of the
        // title bar returns false and leaves the flags alone.
        if (fieldId == com.hrm.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change flagged after this point
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the binding work reduces to running the
        // title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
}
