/*
 * Abstract data-binding class for the tab selection layout. It exposes a close ImageView and the
 * tab RecyclerView. Static inflate overloads create the layout with or without a parent. The bind
 * overloads wrap a view that is already inflated. Every factory hands this layout's id to the
 * library's inflateInternal or bind, which returns a TabSelectBindingImpl.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_layout_all_tab_select. */
public abstract class TabSelectBinding extends ViewDataBinding {
  public final android.widget.ImageView ivClose;

  public final androidx.recyclerview.widget.RecyclerView rvTab;

  protected TabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvTab = rvTab;
  }

  public static TabSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the root to the parent; false only borrows the parent's layout
    // params.
    return ViewDataBinding.<TabSelectBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_all_tab_select, root, attachToRoot, component);
  }

  public static TabSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabSelectBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<TabSelectBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_all_tab_select, null, false, component);
  }

  public static TabSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabSelectBinding bind(View view, Object component) {
    // Throws or fails the cast if the view does not come from this layout.
    return (TabSelectBinding)bind(component, view, com.hrm.sdb.R.layout.home_layout_all_tab_select);
  }
}
