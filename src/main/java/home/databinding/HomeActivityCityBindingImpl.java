/*
 * Concrete binding for the city screen. mapBindings places the root in slot 0 and the four
 * id-mapped views in slots 1 to 4, the constructor hands those to the parent, and the binding tags
 * itself onto the root. Without variables, the only state is the dirty mask: invalidateAll marks a
 * pending pass and executeBindings clears it without touching any view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public class HomeActivityCityBindingImpl extends HomeActivityCityBinding {

  /**
   * Resource id to slot table. The four ids fill slots 1 to 4, which together with the root makes
   * the 5 slots requested from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hrm.sdb.R.id.ivBack, 1);
    sViewsWithIds.put(com.hrm.sdb.R.id.etSearch, 2);
    sViewsWithIds.put(com.hrm.sdb.R.id.flChoice, 3);
    sViewsWithIds.put(com.hrm.sdb.R.id.flSearch, 4);
  }

  /**
   * All bits start set so a pending pass is reported before invalidateAll replaces the mask with
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeActivityCityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HomeActivityCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Lets later bind calls on this root find this instance instead of mapping the views again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it here, so repeated invalidations before the
    // next pass collapse into one.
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
    // Nothing in this layout is settable, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the mask under the lock so hasPendingBindings turns false. No expression depends on
    // it.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }
}
