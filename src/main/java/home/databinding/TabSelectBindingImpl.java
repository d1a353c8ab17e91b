/*
 * Concrete binding for the tab selection layout. It maps the close icon and the tab list by id,
 * clears the root's layout tag and registers itself on the root. It then requests a binding pass.
 * The layout has no variables, so that pass only resets the dirty flags under the instance lock.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public class TabSelectBindingImpl extends TabSelectBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The close icon takes slot 1 and the list slot 2; the root takes slot 0, which makes three
    // slots.
    sViewsWithIds.put(com.hrm.sdb.R.id.ivClose, 1);
    sViewsWithIds.put(com.hrm.sdb.R.id.rvTab, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TabSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TabSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value counts as pending; here the bit is 0x2, and executeBindings clears the
      // whole value.
      mDirtyFlags = 0x2L;
    }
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }
}
