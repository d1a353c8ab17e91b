/*
 * Concrete binding for the home fragment layout. mapBindings fills an 8-slot array, with the root
 * at slot 0 and the seven id-mapped views at slots 1 to 7, and the private constructor forwards
 * those to the parent. The binding then registers itself on the root and requests a first pass. No
 * variables exist, so executeBindings only resets the dirty mask.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  /**
   * Each resource id maps to its slot. The numbers 1 to 7 must agree with the casts in the private
   * constructor below.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hrm.sdb.R.id.clTop, 1);
    sViewsWithIds.put(com.hrm.sdb.R.id.searchLayout, 2);
    sViewsWithIds.put(com.hrm.sdb.R.id.ivSearch, 3);
    sViewsWithIds.put(com.hrm.sdb.R.id.viewFlipper, 4);
    sViewsWithIds.put(com.hrm.sdb.R.id.magicIndicator, 5);
    sViewsWithIds.put(com.hrm.sdb.R.id.flTabSelect, 6);
    sViewsWithIds.put(com.hrm.sdb.R.id.viewPager, 7);
  }

  /**
   * Every bit starts set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is one root slot plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ViewFlipper) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // Attaching this instance to the root under the dataBinding tag lets DataBindingUtil return it
    // for the same view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Queues a pass rather than running one, so multiple invalidations coalesce.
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
    // The layout has no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears pending state under the lock. There are no expressions to evaluate.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }
}
