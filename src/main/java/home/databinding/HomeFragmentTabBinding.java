/*
 * References the PageRefreshLayout and RecyclerView of home_layout_fragment_tab and provides
 * static factories that inflate that layout or wrap a view already inflated from it. All factories
 * pass this layout id to ViewDataBinding helpers, and the subclass resolves both views and passes
 * them to the protected constructor.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_layout_fragment_tab. */
public abstract class HomeFragmentTabBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rv;

  protected HomeFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Applies the default component from DataBindingUtil. When attachToRoot is false, root supplies
   * only layout parameters.
   */
  public static HomeFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeFragmentTabBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_fragment_tab, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned view is not attached to any container.
   */
  public static HomeFragmentTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTabBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeFragmentTabBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_fragment_tab, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating.
   */
  public static HomeFragmentTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTabBinding bind(View view, Object component) {
    // The cast holds only for views inflated from home_layout_fragment_tab.
    return (HomeFragmentTabBinding)bind(component, view, com.hrm.sdb.R.layout.home_layout_fragment_tab);
  }
}
