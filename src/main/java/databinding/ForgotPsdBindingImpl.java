/*
 * Connects the views of the layout declared by ForgotPsdBinding to its fields, and keeps the
 * included login title bar binding in step. The constructor maps the view tree into a 15-slot
 * array, passes the slots to the base constructor in its parameter order, links the title bar and
 * then marks everything dirty. mDirtyFlags, guarded by this object's lock, is set to 0x2 by
 * invalidateAll, gets 0x1 when the title bar reports a whole change, and is cleared by
 * executeBindings before the title bar's bindings run.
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

public class ForgotPsdBindingImpl extends ForgotPsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The one include sits inside the root at index 0, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"login_layout_title"}, new int[] {1}, new int[] {LoginLayoutIds.login_layout_title});
        // Ids take slots 2 to 14 after the root at 0 and the include at 1, which gives the 15
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hrm.module_login.R.id.phoneLayout, 2);
        sViewsWithIds.put(com.hrm.module_login.R.id.ivPhoneIcon, 3);
        sViewsWithIds.put(com.hrm.module_login.R.id.edPhone, 4);
        sViewsWithIds.put(com.hrm.module_login.R.id.clearPhone, 5);
        sViewsWithIds.put(com.hrm.module_login.R.id.seekbarTip, 6);
        sViewsWithIds.put(com.hrm.module_login.R.id.seekBar, 7);
        sViewsWithIds.put(com.hrm.module_login.R.id.codeLayout, 8);
        sViewsWithIds.put(com.hrm.module_login.R.id.edCode, 9);
        sViewsWithIds.put(com.hrm.module_login.R.id.passwordLayout, 10);
        sViewsWithIds.put(com.hrm.module_login.R.id.edPsd, 11);
        sViewsWithIds.put(com.hrm.module_login.R.id.confirmLayout, 12);
        sViewsWithIds.put(com.hrm.module_login.R.id.edPsdNew, 13);
        sViewsWithIds.put(com.hrm.module_login.R.id.btnCommit, 14);
    }

    /**
     * Root LinearLayout from slot 0; it is kept here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Overwritten with 0x2 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgotPsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgotPsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so a slot moves if an id moves. For example,
        // R.id.btnCommit is put at 14, so bindings[14] becomes btnCommit, and bindings[1], the
        // include, becomes titleBar last. The 1 reserves local field id 0 for the title bar.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (VerificationSeekBar) bindings[7]
            , (TextView) bindings[6]
            , (LoginLayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root layout's tag to null after mapping.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one, so its rebind requests are routed here.
        setContainedBinding(this.titleBar);
        // Stores this binding on root for DataBindingUtil lookups.
        setRootTag(root);
        // Starts fully dirty, so the first pass also runs the title bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped because the full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Needed because executeBindings only runs the title bar and never marks it dirty.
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
        // Asked after the lock is released; the title bar's own pending work is enough to return
        // true.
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
        // Keeps the title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; other ids return false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LoginLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LoginLayoutTitleBinding TitleBar, int fieldId) {
        // Only the _all id sets bit 0x1. A single named property change returns false.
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
        // Reading and zeroing under one lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions, so all binding work is the title bar's.
        executeBindingsOn(titleBar);
    }
}
