/*
 * Concrete binding for the message-setting screen. It maps the root LinearLayout, the three
 * switches and the included title bar from one bindings array. The title bar binding is watched as
 * local field 0, and its changes set bit 0x1. A full invalidation sets bit 0x2 and also
 * invalidates the title bar. Pending checks, lifecycle owner and binding passes all reach the
 * included binding, so it stays in step with this screen.
 */
package homebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ck.baseresoure.view.SwitchView;
import com.hrm.module_home.R;
import supportbinding.TitleBarBinding;

public class ActivityHomeMessageSettingBindingImpl extends ActivityHomeMessageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 5 matches the slot count: root 0, title bar 1, and the three switches 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root at index 0 includes the title_bar layout, and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchOrderMessage, 2);
        sViewsWithIds.put(R.id.switchPromoMessage, 3);
        sViewsWithIds.put(R.id.switchSystemMessage, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as field 0;
        // see onFieldChange.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1], (SwitchView) bindings[2], (SwitchView) bindings[3], (SwitchView) bindings[4]
            );
        // The mDirtyFlags initializer declared below runs right after super returns, before this
        // line. Its position at the end of the class does not matter.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so that the library runs its pass through
        // executeBindingsOn below.
        setContainedBinding(this.gllGoodsDetailTl);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the title bar's own bindings stale, so it is
        // invalidated too.
        gllGoodsDetailTl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included title bar still has a pass to run, even
        // when this binding's own flags are 0.
        if (gllGoodsDetailTl.hasPendingBindings()) {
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
        // The included binding does not get the owner on its own; without this call, its
        // LiveData-backed expressions would have no lifecycle to observe with.
        gllGoodsDetailTl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGllGoodsDetailTl((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGllGoodsDetailTl(TitleBarBinding GllGoodsDetailTl, int fieldId) {
        // Only a change to all of the title bar's properties marks bit 0x1; a change to any single
        // field returns false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This screen has no expressions of its own, so a pass only forwards to the included title
        // bar.
        executeBindingsOn(gllGoodsDetailTl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
