/*
 * Maps the 18 id-bearing views of the search layout into the base class fields, using an
 * id-to-index table. It binds no data, because the layout has no variables: setVariable refuses
 * every id, and executeBindings only clears the dirty flags. Construction maps the views, stores
 * this binding on the root and schedules a first pass that changes nothing.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchBindingImpl extends SearchBinding {

  /**
   * Filled once in the static initializer and shared by every instance.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 18 follow the alphabetical id order of SearchBinding's constructor. Slot 0 is
    // kept for the root.
    sViewsWithIds.put(com.hrm.sdb.R.id.defaultLayout, 1);
    sViewsWithIds.put(com.hrm.sdb.R.id.etSearch, 2);
    sViewsWithIds.put(com.hrm.sdb.R.id.historyLayout, 3);
    sViewsWithIds.put(com.hrm.sdb.R.id.hotLayout, 4);
    sViewsWithIds.put(com.hrm.sdb.R.id.ivBack, 5);
    sViewsWithIds.put(com.hrm.sdb.R.id.ivHistoryClear, 6);
    sViewsWithIds.put(com.hrm.sdb.R.id.ivHistoryExpand, 7);
    sViewsWithIds.put(com.hrm.sdb.R.id.llHistoryExpand, 8);
    sViewsWithIds.put(com.hrm.sdb.R.id.page, 9);
    sViewsWithIds.put(com.hrm.sdb.R.id.resultLayout, 10);
    sViewsWithIds.put(com.hrm.sdb.R.id.rlvHistorySearch, 11);
    sViewsWithIds.put(com.hrm.sdb.R.id.rlvHotSearch, 12);
    sViewsWithIds.put(com.hrm.sdb.R.id.rlvResult, 13);
    sViewsWithIds.put(com.hrm.sdb.R.id.rlvSuggest, 14);
    sViewsWithIds.put(com.hrm.sdb.R.id.suggestCover, 15);
    sViewsWithIds.put(com.hrm.sdb.R.id.suggestLayout, 16);
    sViewsWithIds.put(com.hrm.sdb.R.id.tvHistoryDelete, 17);
    sViewsWithIds.put(com.hrm.sdb.R.id.tvSearch, 18);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots: the root at index 0 and the 18 listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.drake.brv.PageRefreshLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so bind on the same view finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules a first pass. That pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit, since no variable needs one of its own.
      mDirtyFlags = 0x1L;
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
    // Every id returns false and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // No view is written. Clearing the flags makes hasPendingBindings return false until the
      // next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
