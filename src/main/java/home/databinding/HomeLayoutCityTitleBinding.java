/*
 * Holds the views of the home_layout_city_title layout, a title TextView and a clear TextView,
 * together with the CityChoiceFragment.CityItem given as the sdb variable. The static factories
 * send this layout's id to ViewDataBinding, using the default component unless one is passed in.
 * The subclass implements setSdb and writes the item's text into tvTitle. tvClear is not bound to
 * the item.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_layout_city_title. */
public abstract class HomeLayoutCityTitleBinding extends ViewDataBinding {
  /**
   * Shows the item's text on every rebind, so text set here directly is replaced on the next pass.
   */
  public final android.widget.TextView tvTitle;

  /**
   * No binding expression touches this view; its text and click handling come from the caller.
   */
  public final android.widget.TextView tvClear;

  /**
   * Item last passed to setSdb, which may be null.
   */
  public app.home.tab.CityChoiceFragment.CityItem mSdb;

  protected HomeLayoutCityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvClear = tvClear;
  }

  /**
   * Implementations store the item and request a rebind that refreshes tvTitle.
   */
  public abstract void setSdb(app.home.tab.CityChoiceFragment.CityItem Sdb);

  public app.home.tab.CityChoiceFragment.CityItem getSdb() {
    return mSdb;
  }

  /**
   * Uses the default component. Attaches the result to root only when attachToRoot is true.
   */
  public static HomeLayoutCityTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutCityTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeLayoutCityTitleBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_city_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root view.
   */
  public static HomeLayoutCityTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutCityTitleBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeLayoutCityTitleBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_city_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static HomeLayoutCityTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutCityTitleBinding bind(View view, Object component) {
    return (HomeLayoutCityTitleBinding)bind(component, view, com.hrm.sdb.R.layout.home_layout_city_title);
  }
}
