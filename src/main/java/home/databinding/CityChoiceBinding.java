/*
 * Exposes three views of home_fragment_city_choice: a StateLayout, the rvCity list and a SideBar.
 * Instances come from the static factories. inflate creates the views from the layout, and bind
 * wraps a view already inflated from it. Both use the default binding component unless one is
 * supplied.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_fragment_city_choice. */
public abstract class CityChoiceBinding extends ViewDataBinding {
  public final com.drake.statelayout.StateLayout stateLayout;

  public final androidx.recyclerview.widget.RecyclerView rvCity;

  public final com.hrm.module_home.view.SideBar sideBar;

  protected CityChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.statelayout.StateLayout stateLayout,
      androidx.recyclerview.widget.RecyclerView rvCity,
      com.hrm.module_home.view.SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.rvCity = rvCity;
    this.sideBar = sideBar;
  }

  public static CityChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. With true the new views are added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CityChoiceBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_fragment_city_choice, root, attachToRoot, component);
  }

  public static CityChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityChoiceBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CityChoiceBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_fragment_city_choice, null, false, component);
  }

  public static CityChoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityChoiceBinding bind(View view, Object component) {
    // The view should be the root of home_fragment_city_choice. The layout id tells the binding
    // lookup which class to build, and the cast assumes that class is a CityChoiceBinding.
    return (CityChoiceBinding)bind(component, view, com.hrm.sdb.R.layout.home_fragment_city_choice);
  }
}
