/*
 * Fills a top card from one HomeNewsBean: the title text, a fixed channel label from NewsChannels,
 * and a cover image loaded through FrescoBindingAdapter. setSdb, reached directly or through
 * setVariable, stores the bean and sets dirty bit 0x1. invalidateAll sets bit 0x2, and
 * executeBindings redraws all three views when either bit is present. The bean is copied into a
 * local once per pass, so every view in that pass reads the same object.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hrm.module_support.BR;

public class HomeCityTopItemBindingImpl extends HomeCityTopItemBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tvChangeCity is looked up by id, at slot 4. Slots 0 to 3 hold the root and the bound
    // views, giving the 5 slots requested.
    sViewsWithIds.put(com.hrm.sdb.R.id.tvChangeCity, 4);
  }

  /**
   * Refers to the same view as bindings[2], which is also the third view given to the superclass
   * constructor.
   */
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeCityTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HomeCityTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.hrm.module_support.view.MyImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.ivCover.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first pass so the card is filled even if setSdb is never called.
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
    // Only BR.sdb is accepted. A value of another type fails the cast, while null passes through
    // and later blanks the title and image.
    if (BR.sdb == variableId) {
      setSdb((com.hrm.module_home.bean.HomeNewsBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSdb(com.hrm.module_home.bean.HomeNewsBean Sdb) {
    this.mSdb = Sdb;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of sdb are told first; requestRebind then schedules executeBindings, so several
    // setSdb calls before the next pass produce one redraw.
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
    com.hrm.module_home.bean.HomeNewsBean sdb = mSdb;
    // The mask 0x3 covers both the setSdb bit 0x1 and the invalidateAll bit 0x2, so either path
    // refreshes every view.
    if ((dirtyFlags & 0x3L) != 0) {
      String title = sdb == null ? null : sdb.getTitle();
      // Uses the first entry of getImgUrlList when the list is non-empty, and otherwise getImgUrl.
      // Example: list [a, b] gives a, and an empty or null list gives getImgUrl(). A null bean
      // gives null.
      String img = sdb == null ? null : (sdb.getImgUrlList() != null && !sdb.getImgUrlList().isEmpty() ? sdb.getImgUrlList().get(0) : sdb.getImgUrl());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
      // The label is always entry 1 of NewsChannels.titles, whatever the bean holds.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, app.home.NewsChannels.titles.get(1));
      // The image request size is always 400 by 200, independent of the bean.
      bindingadapter.FrescoBindingAdapter.loadFrescoNetImg(this.ivCover, img, 400, 200);
    }
  }
}
