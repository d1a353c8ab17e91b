/*
 * Holds the views of the home_item_search_sim_footer_view layout, a root FrameLayout and a title
 * TextView, together with the SearchRecordList given as the sdb variable. Every static inflate and
 * bind factory ends in ViewDataBinding, which builds the binding for that layout id. The short
 * forms pass DataBindingUtil's default component. The concrete subclass implements setSdb and puts
 * the record's search text into tvTitle.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_sim_footer_view. */
public abstract class HomeItemSearchSimFooterViewBinding extends ViewDataBinding {
  /**
   * Root view of the layout. It is final and assigned once in the constructor.
   */
  public final android.widget.FrameLayout item;

  public final android.widget.TextView tvTitle;

  /**
   * Last value passed to setSdb, which may be null. getSdb returns it, and the subclass reads it
   * on each rebind.
   */
  public com.hrm.module_home.bean.SearchRecordList mSdb;

  protected HomeItemSearchSimFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout item,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mSdb and request a rebind, so that tvTitle follows the new
   * record.
   */
  public abstract void setSdb(com.hrm.module_home.bean.SearchRecordList Sdb);

  public com.hrm.module_home.bean.SearchRecordList getSdb() {
    return mSdb;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated root is added to root, as
   * LayoutInflater does.
   */
  public static HomeItemSearchSimFooterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight through to inflateInternal along with this layout's id.
   */
  @Deprecated
  public static HomeItemSearchSimFooterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemSearchSimFooterViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_sim_footer_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller has to place the returned root view
   * itself.
   */
  public static HomeItemSearchSimFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchSimFooterViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemSearchSimFooterViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_sim_footer_view, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static HomeItemSearchSimFooterViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchSimFooterViewBinding bind(View view, Object component) {
    return (HomeItemSearchSimFooterViewBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_sim_footer_view);
  }
}
