/*
 * Binds the title of a HotSearchList to tvTitle. setSdb stores the entry and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both request a rebind. executeBindings clears the flags inside
 * the lock and writes the title when either bit was set.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemSearchHotViewBindingImpl extends HomeItemSearchHotViewBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeItemSearchHotViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HomeItemSearchHotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // item is the root view, so this clears the root's plain tag. The keyed dataBinding tag set on
    // root next uses a separate slot and is kept.
    this.item.setTag(null);
    this.tvTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Compares against the BR id from com.hrm.module_support, so the variable must be set with
    // that same id. Any other id returns false.
    if (com.hrm.module_support.BR.sdb == variableId) {
      setSdb((com.hrm.module_home.bean.HotSearchList) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSdb(com.hrm.module_home.bean.HotSearchList Sdb) {
    this.mSdb = Sdb;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.hrm.module_support.BR.sdb);
    requestRebind();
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
    com.hrm.module_home.bean.HotSearchList sdb = mSdb;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null entry gives null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sdb == null ? null : sdb.getTitle());
    }
  }
}
