/*
 * Writes the text of a CityItem into tvLetter. setSdb stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each requests a rebind. executeBindings takes and clears the flags
 * under the lock before it updates the view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hrm.module_support.BR;

public class HomeItemLetterHoverBindingImpl extends HomeItemLetterHoverBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeItemLetterHoverBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HomeItemLetterHoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.tvLetter.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces an initial pass, so tvLetter is set from mSdb (null at this point).
    // hasPendingBindings reports true until that pass runs.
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
    if (BR.sdb == variableId) {
      setSdb((app.home.tab.CityChoiceFragment.CityItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSdb(app.home.tab.CityChoiceFragment.CityItem Sdb) {
    this.mSdb = Sdb;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sdb);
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
    // Read after the lock is released. A setSdb made in between has already set a new bit, so a
    // later pass picks up the newer value.
    app.home.tab.CityChoiceFragment.CityItem sdb = mSdb;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetter, sdb == null ? null : sdb.getText());
    }
  }
}
