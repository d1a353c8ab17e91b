/*
 * Holds the views of the home_item_search_view layout: a root LinearLayout, a title TextView and a
 * clear icon, plus the SearchRecordList given as the sdb variable. Each static factory hands this
 * layout's id to ViewDataBinding, which creates the binding. The short forms use DataBindingUtil's
 * default component. The subclass implements setSdb and derives both the title text and the icon's
 * visibility from the record.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_view. */
public abstract class HomeItemSearchViewBinding extends ViewDataBinding {
  /**
   * Root view of the row. It is assigned once in the constructor.
   */
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  /**
   * Clear icon. Its visibility is driven by the record on every rebind, so a visibility set from
   * outside is overwritten by the next pass.
   */
  public final android.widget.ImageView ivItemClear;

  /**
   * Record last passed to setSdb, which may be null. It is read back by getSdb and by
   * executeBindings.
   */
  public com.hrm.module_home.bean.SearchRecordList mSdb;

  protected HomeItemSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivItemClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
    this.ivItemClear = ivItemClear;
  }

  /**
   * Implementations store the record and schedule a rebind, which updates both tvTitle and
   * ivItemClear.
   */
  public abstract void setSdb(com.hrm.module_home.bean.SearchRecordList Sdb);

  public com.hrm.module_home.bean.SearchRecordList getSdb() {
    return mSdb;
  }

  /**
   * Inflates with the default component. The root is added to root only when attachToRoot is true.
   */
  public static HomeItemSearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemSearchViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root view itself.
   */
  public static HomeItemSearchViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemSearchViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_item_search_view, using the default
   * component.
   */
  public static HomeItemSearchViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchViewBinding bind(View view, Object component) {
    return (HomeItemSearchViewBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_view);
  }
}
