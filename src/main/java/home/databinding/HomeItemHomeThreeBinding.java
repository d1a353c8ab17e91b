/*
 * Declares the view holder for home_item_home_three, which exposes only the MyImageView iv and has
 * no binding variable, so it has no setter or getter. The static inflate and bind methods pass the
 * layout id to ViewDataBinding. HomeItemHomeThreeBindingImpl supplies the view through the
 * protected constructor.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_home_three. */
public abstract class HomeItemHomeThreeBinding extends ViewDataBinding {
  public final com.hrm.module_support.view.MyImageView iv;

  protected HomeItemHomeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hrm.module_support.view.MyImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the new view is
   * added to root straight away.
   */
  public static HomeItemHomeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemHomeThreeBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not generated from any parent.
   */
  public static HomeItemHomeThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeThreeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemHomeThreeBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_three, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout.
   */
  public static HomeItemHomeThreeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeThreeBinding bind(View view, Object component) {
    return (HomeItemHomeThreeBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_home_three);
  }
}
