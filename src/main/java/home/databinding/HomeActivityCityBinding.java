/*
 * Gives typed access to the four views of home_activity_city: a back ImageView, a search EditText
 * and two FrameLayouts. Static factories either inflate that layout or attach to a view already
 * inflated from it. All paths funnel into ViewDataBinding helpers with this layout's id, and the
 * subclass resolves the views and passes them to the protected constructor in declaration order.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_activity_city. */
public abstract class HomeActivityCityBinding extends ViewDataBinding {
  /**
   * Final fields assigned once in the constructor. Their order matches slots 1 to 4 of the
   * subclass's bindings array.
   */
  public final android.widget.ImageView ivBack;

  public final android.widget.EditText etSearch;

  public final android.widget.FrameLayout flChoice;

  public final android.widget.FrameLayout flSearch;

  protected HomeActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.EditText etSearch,
      android.widget.FrameLayout flChoice,
      android.widget.FrameLayout flSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.flChoice = flChoice;
    this.flSearch = flSearch;
  }

  /**
   * Falls back to DataBindingUtil's default component. If attachToRoot is false, root is used only
   * for layout parameters.
   */
  public static HomeActivityCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeActivityCityBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_activity_city, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and carries no container layout
   * parameters.
   */
  public static HomeActivityCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeActivityCityBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_activity_city, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating, and expects that tree to come from
   * home_activity_city.
   */
  public static HomeActivityCityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCityBinding bind(View view, Object component) {
    // The cast assumes the layout id matches the one the view was inflated from.
    return (HomeActivityCityBinding)bind(component, view, com.hrm.sdb.R.layout.home_activity_city);
  }
}
