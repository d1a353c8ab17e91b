/*
 * Abstract data-binding class for the search result row. It exposes the row's LinearLayout and two
 * text views, one for the title and one for the view count. Static inflate overloads inflate the
 * layout, either with a parent whose layout params apply or with none. The bind overloads wrap a
 * view inflated elsewhere. All of them pass the layout id to the library's inflateInternal or
 * bind, and that call creates SearchResultItemBindingImpl.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_result_view. */
public abstract class SearchResultItemBinding extends ViewDataBinding {
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvItemTitle;

  public final android.widget.TextView tvItemViewCount;

  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvItemTitle,
      android.widget.TextView tvItemViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvItemTitle = tvItemTitle;
    this.tvItemViewCount = tvItemViewCount;
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects both the XML to inflate and the concrete binding class the library
    // builds.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_result_view, root, attachToRoot, component);
  }

  public static SearchResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so attachToRoot is always false and the root gets no parent layout
    // params.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_result_view, null, false, component);
  }

  public static SearchResultItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding bind(View view, Object component) {
    // Fails unless the view was inflated from this same layout.
    return (SearchResultItemBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_result_view);
  }
}
