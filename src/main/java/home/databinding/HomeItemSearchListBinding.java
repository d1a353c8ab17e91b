/*
 * Declares the view holder for a city list entry (home_item_search_list): one TextView tvCity and
 * a CityChoiceFragment.CityItem variable. The subclass writes the item's text and selected state
 * into tvCity. This class stores the item and offers inflate and bind entry points keyed to the
 * layout id.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_list. */
public abstract class HomeItemSearchListBinding extends ViewDataBinding {
  public final android.widget.TextView tvCity;

  /**
   * The city item last passed to setSdb. Assigning the field directly neither marks it dirty nor
   * refreshes tvCity.
   */
  public app.home.tab.CityChoiceFragment.CityItem mSdb;

  protected HomeItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public abstract void setSdb(app.home.tab.CityChoiceFragment.CityItem Sdb);

  /**
   * Returns the stored item, or null before setSdb is called.
   */
  public app.home.tab.CityChoiceFragment.CityItem getSdb() {
    return mSdb;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  public static HomeItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemSearchListBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_list, root, attachToRoot, component);
  }

  public static HomeItemSearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemSearchListBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static HomeItemSearchListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchListBinding bind(View view, Object component) {
    return (HomeItemSearchListBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_list);
  }
}
