/*
 * Abstract data-binding class for the search row layout. It holds the row's constraint layout,
 * search icon and title views, and it offers static factories to create them. The inflate
 * overloads either inflate against a given parent or inflate with no parent. The bind overloads
 * wrap a view that is already inflated. Every path ends in the library's inflateInternal or bind
 * with this layout's id, and that call builds the concrete SearchItemBindingImpl.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_ing_view. */
public abstract class SearchItemBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clItem;

  public final android.widget.ImageView ivSearch;

  public final android.widget.TextView tvTitle;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItem,
      android.widget.ImageView ivSearch,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need none. With attachToRoot false, the
    // parent only supplies layout params and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_ing_view, root, attachToRoot, component);
  }

  public static SearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the root's layout params to whoever adds the
    // view later.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_ing_view, null, false, component);
  }

  public static SearchItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(View view, Object component) {
    // The view must have been inflated from this layout; otherwise the library's lookup or this
    // cast fails.
    return (SearchItemBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_ing_view);
  }
}
