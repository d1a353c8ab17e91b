/*
 * Binds the edit profile screen, whose only bound part is an included title layout. The screen's
 * own views are located by id and carry no expressions. The static block tells mapBindings that
 * slot 1 of the root is an include of the login title layout, and where the eight id-only views
 * go. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * titleLayout, so the included binding stays in step with this one.
 */
package mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.api.ListScope;
import app.api.ViewIds;
import login.databinding.LoginLayoutTitleBinding;
import app.login.onekey.LoginLayoutIds;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoBindingImpl extends EditProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the included title binding, and 2 to 9 the id-only views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"login_layout_title"}
            , new int[] {1}
            , new int[] {LoginLayoutIds.login_layout_title});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.cl_head_info, 2);
            sViewsWithIds.put(ViewIds.iv_head, 3);
            sViewsWithIds.put(ViewIds.cl_name_info, 4);
            sViewsWithIds.put(ViewIds.tv_name, 5);
            sViewsWithIds.put(ViewIds.cl_sex_info, 6);
            sViewsWithIds.put(ViewIds.tv_sex, 7);
            sViewsWithIds.put(ViewIds.cl_biography_info, 8);
            sViewsWithIds.put(ViewIds.tv_biography, 9);
    }

    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (LoginLayoutTitleBinding) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Registering titleLayout as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.titleLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // only 1 bit set
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means a full refresh also redraws the title.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as well, because this binding's executeBindings is what
        // runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangetitleLayout((LoginLayoutTitleBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangetitleLayout(LoginLayoutTitleBinding titleLayout, int titleLayoutId) {
        // Only a whole-object notification sets bit 0x1. Other ids return false.
        if (titleLayoutId == ListScope._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observation follows the same lifecycle
        // as this screen.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // No expression of this layout reads the flags, so they are only cleared before the
        // included title binding is executed.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(titleLayout);
    }

}
