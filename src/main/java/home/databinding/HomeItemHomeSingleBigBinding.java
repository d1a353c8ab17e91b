/*
 * Binding for a news row with one large image: a LinearLayout, a title TextView, a MyImageView and
 * a source TextView, plus a mutable HomeNewsBean slot. Static factories either inflate
 * home_item_home_single_big or wrap an existing view from it. The subclass implements setSdb,
 * which must store the bean in mSdb and schedule a redraw of all three content views.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_home_single_big. */
public abstract class HomeItemHomeSingleBigBinding extends ViewDataBinding {
  /**
   * Final view fields, set once in constructor order. That order matches slots 0 to 3 of the
   * subclass's bindings array.
   */
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  public final com.hrm.module_support.view.MyImageView ivImage;

  public final android.widget.TextView tvSource;

  /**
   * Public and written by setSdb. Writing it directly skips the dirty flag and the rebind, so the
   * row would keep its old content.
   */
  public com.hrm.module_home.bean.HomeNewsBean mSdb;

  protected HomeItemHomeSingleBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle,
      com.hrm.module_support.view.MyImageView ivImage,
      android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvSource = tvSource;
  }

  /**
   * Implementations store the bean and queue a rebind. Passing null is permitted.
   */
  public abstract void setSdb(com.hrm.module_home.bean.HomeNewsBean Sdb);

  /**
   * Null until the first setSdb call.
   */
  public com.hrm.module_home.bean.HomeNewsBean getSdb() {
    return mSdb;
  }

  /**
   * Takes the default component from DataBindingUtil. With attachToRoot false, root is used only
   * for layout parameters.
   */
  public static HomeItemHomeSingleBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemHomeSingleBigBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_single_big, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned row.
   */
  public static HomeItemHomeSingleBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleBigBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemHomeSingleBigBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_single_big, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one.
   */
  public static HomeItemHomeSingleBigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeSingleBigBinding bind(View view, Object component) {
    // The cast is correct only for views from home_item_home_single_big.
    return (HomeItemHomeSingleBigBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_home_single_big);
  }
}
