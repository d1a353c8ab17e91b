/*
 * Binding of the message detail screen, built from a LinearLayout root that includes the web title
 * bar layout and holds a WebView. The static tables tell `mapBindings` where each view goes in the
 * three-slot binding array. The constructor takes the views from that array and marks everything
 * dirty. Changes are tracked as bits in `mDirtyFlags`: 0x1 when the title bar's binding changed,
 * 0x2 when `sdb` is set, and 0x4 for a full invalidation. `executeBindings` clears the flags and
 * then runs the title bar's pending bindings.
 */
package com.hrm.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.hrm.module_home.R;
import com.hrm.module_support.bean.MessageSystemEntity;
import supportbinding.LayoutTitleWebBinding;

public class ActivityHomeMessageDetailBindingImpl extends ActivityHomeMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included title bar and 2 is the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root (slot 0), and its binding goes in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id and goes in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title bar, which has local id 0 in
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (LayoutTitleWebBinding) bindings[1], (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root LinearLayout, which was only needed to choose this
        // binding class.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes reach `onFieldChange` as
        // local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit instead of OR-ing, because a
                // full rebind covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it also rebinds fully.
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
        // A pending rebind in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.sdb` is accepted. Any other id returns false so the caller can tell the
        // variable was not taken.
        if (com.hrm.module_support.BR.sdb == variableId) {
            setSdb((MessageSystemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSdb(@Nullable MessageSystemEntity sdb) {
        this.mSdb = sdb;
        synchronized(this) {
            // Set under the same lock that `executeBindings` uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.hrm.module_support.BR.sdb);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for its LiveData observers.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Other ids do not occur, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutTitleWebBinding TitleBar, int fieldId) {
        // Only a change of all properties (`_all`) marks the title bar dirty. Single-field changes
        // are ignored.
        if (fieldId == com.hrm.module_support.BR._all) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change made while bindings run sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title bar's own pending bindings.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
