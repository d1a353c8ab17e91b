/*
 * Declares the typed view holder for the home_item_home_single_small layout: a LinearLayout row,
 * title and source TextViews, a MyImageView, and one HomeNewsBean variable. The static inflate and
 * bind methods pass this layout id to ViewDataBinding. HomeItemHomeSingleSmallBindingImpl receives
 * the mapped views through the protected constructor and implements setSdb to schedule a rebind.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_home_single_small. */
public abstract class HomeItemHomeSingleSmallBinding extends ViewDataBinding {
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  public final android.widget.TextView tvSource;

  public final com.hrm.module_support.view.MyImageView ivImage;

  /**
   * The news item last passed to setSdb, which the subclass reads when bindings run. Assigning
   * this field directly marks nothing dirty and schedules no rebind, so the views keep their old
   * content.
   */
  public com.hrm.module_home.bean.HomeNewsBean mSdb;

  protected HomeItemHomeSingleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSource,
      com.hrm.module_support.view.MyImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.ivImage = ivImage;
  }

  public abstract void setSdb(com.hrm.module_home.bean.HomeNewsBean Sdb);

  /**
   * Returns the stored variable as it was last set, not anything read back from the views.
   */
  public com.hrm.module_home.bean.HomeNewsBean getSdb() {
    return mSdb;
  }

  /**
   * Inflates a new row with the default binding component. Pass attachToRoot false when a parent,
   * such as a list adapter, will add the view later.
   */
  public static HomeItemHomeSingleSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemHomeSingleSmallBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_single_small, root, attachToRoot, component);
  }

  public static HomeItemHomeSingleSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleSmallBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemHomeSingleSmallBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_single_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeItemHomeSingleSmallBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleSmallBinding bind(View view, Object component) {
    return (HomeItemHomeSingleSmallBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_home_single_small);
  }
}
