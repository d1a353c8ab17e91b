/*
 * Declares the view holder for home_item_layout_update, with a single TextView tvSdb and a String
 * variable. The concrete class writes that string into tvSdb when bindings run. This base only
 * stores the field and provides inflate and bind entry points that pass the layout id to
 * ViewDataBinding.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_layout_update. */
public abstract class HomeItemLayoutUpdateBinding extends ViewDataBinding {
  public final android.widget.TextView tvSdb;

  /**
   * The text last handed to setSdb. Setting the field directly skips the dirty flag, so the view
   * is not updated.
   */
  public java.lang.String mSdb;

  protected HomeItemLayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSdb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSdb = tvSdb;
  }

  /**
   * Implemented to store the string, mark it dirty and schedule a rebind. A null value leaves the
   * TextView empty.
   */
  public abstract void setSdb(java.lang.String Sdb);

  public java.lang.String getSdb() {
    return mSdb;
  }

  public static HomeItemLayoutUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLayoutUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemLayoutUpdateBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_layout_update, root, attachToRoot, component);
  }

  public static HomeItemLayoutUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLayoutUpdateBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemLayoutUpdateBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_layout_update, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static HomeItemLayoutUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLayoutUpdateBinding bind(View view, Object component) {
    return (HomeItemLayoutUpdateBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_layout_update);
  }
}
