/*
 * Maps the six id-bearing views of the update layout into the base class fields. It binds nothing,
 * because the layout has no variables: setVariable refuses every id, and executeBindings only
 * clears the dirty flags. The rebind cycle therefore only resets hasPendingBindings.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public class HomeLayoutAppUpdateBindingImpl extends HomeLayoutAppUpdateBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, which
   * has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hrm.sdb.R.id.tvVersion, 1);
    sViewsWithIds.put(com.hrm.sdb.R.id.rv, 2);
    sViewsWithIds.put(com.hrm.sdb.R.id.progressBar, 3);
    sViewsWithIds.put(com.hrm.sdb.R.id.tvProgress, 4);
    sViewsWithIds.put(com.hrm.sdb.R.id.btnUpdate, 5);
    sViewsWithIds.put(com.hrm.sdb.R.id.ivClose, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeLayoutAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at index 0 and the six listed ids at indexes 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private HomeLayoutAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so bind on the same view can
    // return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough, because there is no variable whose change needs its own bit.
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
    // With no variables, every id returns false and nothing is stored.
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
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
