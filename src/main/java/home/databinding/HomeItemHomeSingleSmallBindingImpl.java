/*
 * Fills the small single-image news row from a HomeNewsBean. setSdb stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the lock and, if either bit is set, writes the title, its line limit, the
 * source line and the image. The four views are always refreshed together, so any change to the
 * bean rewrites every one of them.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hrm.module_support.BR;

public class HomeItemHomeSingleSmallBindingImpl extends HomeItemHomeSingleSmallBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  /**
   * Bit 0x1 means the variable changed and 0x2 means a full refresh. The constructor replaces the
   * all-ones start value through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeItemHomeSingleSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 4 matches bindings indexes 0 to 3, which the private constructor casts.
    // The id table is empty, so no slot is filled by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeItemHomeSingleSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.hrm.module_support.view.MyImageView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.tvSource.setTag(null);
    this.ivImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first pass so the row shows its empty state (null texts, a two-line title) even if
    // setSdb is never called.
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
      // The flags are cleared inside the lock, so a setSdb that arrives during this pass sets a
      // fresh bit and gets its own rebind instead of being lost.
      mDirtyFlags = 0L;
    }
    com.hrm.module_home.bean.HomeNewsBean sdb = mSdb;
    if ((dirtyFlags & 0x3L) != 0) {
      String title = sdb == null ? null : sdb.getTitle();
      // A null bean gives null. Otherwise a fixed label is prefixed only when getShowTop is true:
      // source Daily with time 5m gives the label then "Daily  5m", and gives plain "Daily  5m"
      // when the flag is false.
      String source = sdb == null ? null : (sdb.getShowTop() ? "置顶  " : "") + sdb.getSource() + "  " + sdb.getAddTimeStr();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
      this.tvTitle.setMaxLines(sdb != null && sdb.getSingleLine() ? 1 : 2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, source);
      // The first entry of a non-empty list wins, so [a, b] gives a. A null or empty list falls
      // back to getImgUrl, and a null bean passes null to the loader.
      String img = sdb == null ? null : (sdb.getImgUrlList() != null && !sdb.getImgUrlList().isEmpty() ? sdb.getImgUrlList().get(0) : sdb.getImgUrl());
      bindingadapter.FrescoBindingAdapter.loadFrescoNetImg(this.ivImage, img, 400, 200);
    }
  }
}
