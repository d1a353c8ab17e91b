/*
 * Declares the view holder for a hot-search entry (home_item_search_hot_view): a LinearLayout item
 * and a TextView tvTitle, with a HotSearchList variable. The subclass writes the entry's title
 * into tvTitle. This class keeps the variable and provides inflate and bind methods that pass the
 * layout id to ViewDataBinding.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_search_hot_view. */
public abstract class HomeItemSearchHotViewBinding extends ViewDataBinding {
  /**
   * This is also the layout's root view, since the subclass passes bindings[0] here. A listener
   * set on it therefore covers the whole entry.
   */
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  /**
   * The entry last set with setSdb, or null before any call. A null value leaves tvTitle empty.
   */
  public com.hrm.module_home.bean.HotSearchList mSdb;

  protected HomeItemSearchHotViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
  }

  public abstract void setSdb(com.hrm.module_home.bean.HotSearchList Sdb);

  public com.hrm.module_home.bean.HotSearchList getSdb() {
    return mSdb;
  }

  /**
   * Inflates with the default component and adds the view to root only if attachToRoot is true.
   */
  public static HomeItemSearchHotViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchHotViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemSearchHotViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_hot_view, root, attachToRoot, component);
  }

  public static HomeItemSearchHotViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchHotViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemSearchHotViewBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_search_hot_view, null, false, component);
  }

  public static HomeItemSearchHotViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchHotViewBinding bind(View view, Object component) {
    return (HomeItemSearchHotViewBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_search_hot_view);
  }
}
