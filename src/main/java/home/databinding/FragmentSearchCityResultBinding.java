/*
 * Holds typed references to the two views of the home_fragment_search_city_result layout, a
 * StateLayout and a RecyclerView, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in a ViewDataBinding helper that is
 * given this layout's resource id. The concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_fragment_search_city_result. */
public abstract class FragmentSearchCityResultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same view for the binding's
   * whole life.
   */
  public final com.drake.statelayout.StateLayout state;

  public final androidx.recyclerview.widget.RecyclerView rvResult;

  protected FragmentSearchCityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.rvResult = rvResult;
  }

  /**
   * Supplies the component registered with DataBindingUtil, so callers need none. When
   * attachToRoot is false, root only provides layout parameters and the view is not added to it.
   */
  public static FragmentSearchCityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchCityResultBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_fragment_search_city_result, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view gets no container layout
   * parameters until it is added somewhere.
   */
  public static FragmentSearchCityResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCityResultBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSearchCityResultBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_fragment_search_city_result, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must come from this same
   * layout.
   */
  public static FragmentSearchCityResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCityResultBinding bind(View view, Object component) {
    // The result is cast to this type, which holds only when the view was inflated from
    // home_fragment_search_city_result.
    return (FragmentSearchCityResultBinding)bind(component, view, com.hrm.sdb.R.layout.home_fragment_search_city_result);
  }
}
