/*
 * Holds the 18 id-bearing views of the home_activity_search layout. These include the back icon,
 * the search EditText and search text, history and hot sections with their lists and controls, a
 * suggestion area with a cover view, and a paged result area. No data variable is declared, so
 * screen code fills, shows and hides these views directly. The static factories pass this layout's
 * id to ViewDataBinding, using the default component unless one is given.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_activity_search. */
public abstract class SearchBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their ids, the same order as the constructor
   * parameters and the subclass's indexes 1 to 18.
   */
  public final androidx.core.widget.NestedScrollView defaultLayout;

  /**
   * The only editable view. There is no two-way binding, so its text is read from the view itself.
   */
  public final android.widget.EditText etSearch;

  public final android.widget.LinearLayout historyLayout;

  public final android.widget.LinearLayout hotLayout;

  public final android.widget.ImageView ivBack;

  public final android.widget.ImageView ivHistoryClear;

  /**
   * This icon and llHistoryExpand are independent fields. Any link between them is up to the
   * caller.
   */
  public final android.widget.ImageView ivHistoryExpand;

  public final androidx.appcompat.widget.LinearLayoutCompat llHistoryExpand;

  /**
   * A PageRefreshLayout from com.drake.brv. The binding only keeps the reference.
   */
  public final com.drake.brv.PageRefreshLayout page;

  public final android.widget.FrameLayout resultLayout;

  /**
   * Four separate RecyclerViews: history, hot, result and suggestion. Each needs its own adapter
   * from the caller.
   */
  public final androidx.recyclerview.widget.RecyclerView rlvHistorySearch;

  public final androidx.recyclerview.widget.RecyclerView rlvHotSearch;

  public final androidx.recyclerview.widget.RecyclerView rlvResult;

  public final androidx.recyclerview.widget.RecyclerView rlvSuggest;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  public final android.view.View suggestCover;

  public final android.widget.FrameLayout suggestLayout;

  public final android.widget.TextView tvHistoryDelete;

  public final android.widget.TextView tvSearch;

  /**
   * Adding or reordering a view means changing this list, the field list and the subclass's
   * indexes together.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView defaultLayout,
      android.widget.EditText etSearch,
      android.widget.LinearLayout historyLayout,
      android.widget.LinearLayout hotLayout,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHistoryClear,
      android.widget.ImageView ivHistoryExpand,
      androidx.appcompat.widget.LinearLayoutCompat llHistoryExpand,
      com.drake.brv.PageRefreshLayout page,
      android.widget.FrameLayout resultLayout,
      androidx.recyclerview.widget.RecyclerView rlvHistorySearch,
      androidx.recyclerview.widget.RecyclerView rlvHotSearch,
      androidx.recyclerview.widget.RecyclerView rlvResult,
      androidx.recyclerview.widget.RecyclerView rlvSuggest,
      android.view.View suggestCover,
      android.widget.FrameLayout suggestLayout,
      android.widget.TextView tvHistoryDelete,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.etSearch = etSearch;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.ivBack = ivBack;
    this.ivHistoryClear = ivHistoryClear;
    this.ivHistoryExpand = ivHistoryExpand;
    this.llHistoryExpand = llHistoryExpand;
    this.page = page;
    this.resultLayout = resultLayout;
    this.rlvHistorySearch = rlvHistorySearch;
    this.rlvHotSearch = rlvHotSearch;
    this.rlvResult = rlvResult;
    this.rlvSuggest = rlvSuggest;
    this.suggestCover = suggestCover;
    this.suggestLayout = suggestLayout;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvSearch = tvSearch;
  }

  /**
   * Uses the default component. Adds the root to root only when attachToRoot is true.
   */
  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal together with the home_activity_search
   * id.
   */
  @Deprecated
  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  public static SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_activity_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_activity_search, using the default component.
   */
  public static SearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(View view, Object component) {
    return (SearchBinding)bind(component, view, com.hrm.sdb.R.layout.home_activity_search);
  }
}
