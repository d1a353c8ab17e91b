/*
 * Abstract data-binding class for the layout that holds a single RecyclerView, rlvSim. Static
 * inflate overloads create the layout, either against a parent or without one. The bind overloads
 * wrap a view inflated elsewhere. Each path passes this layout's id to the library, and the
 * library builds SearchSimBindingImpl.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_sim_view. */
public abstract class SearchSimBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rlvSim;

  protected SearchSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvSim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvSim = rlvSim;
  }

  /**
   * Uses the default binding component; with attachToRoot true the returned root is already added
   * to the parent.
   */
  public static SearchSimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchSimBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_sim_view, root, attachToRoot, component);
  }

  public static SearchSimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSimBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root keeps no parent layout params until it is added somewhere.
    return ViewDataBinding.<SearchSimBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_sim_view, null, false, component);
  }

  public static SearchSimBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSimBinding bind(View view, Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (SearchSimBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_sim_view);
  }
}
