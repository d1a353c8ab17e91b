/*
 * Binding for a text-only news row: a LinearLayout holding a title and a source TextView, plus a
 * mutable HomeNewsBean slot. Static factories inflate home_item_home_no_img or wrap an existing
 * view from it. The subclass must implement setSdb to store the bean and schedule a redraw.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_home_no_img. */
public abstract class HomeItemHomeNoImgBinding extends ViewDataBinding {
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  public final android.widget.TextView tvSource;

  /**
   * Public and written by setSdb. Assigning it directly sets no dirty bit and requests no rebind,
   * so the views keep showing the previous bean.
   */
  public com.hrm.module_home.bean.HomeNewsBean mSdb;

  protected HomeItemHomeNoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
  }

  /**
   * Implementations store the bean in mSdb and trigger a rebind. A null bean is allowed.
   */
  public abstract void setSdb(com.hrm.module_home.bean.HomeNewsBean Sdb);

  /**
   * Returns the last stored bean, which is null until setSdb is called.
   */
  public com.hrm.module_home.bean.HomeNewsBean getSdb() {
    return mSdb;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  public static HomeItemHomeNoImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeNoImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemHomeNoImgBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_no_img, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row is returned detached, as list adapters usually need before
   * adding it.
   */
  public static HomeItemHomeNoImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeNoImgBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemHomeNoImgBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_no_img, null, false, component);
  }

  /**
   * Wraps an already inflated row without inflating again.
   */
  public static HomeItemHomeNoImgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeNoImgBinding bind(View view, Object component) {
    // Valid only for views inflated from home_item_home_no_img.
    return (HomeItemHomeNoImgBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_home_no_img);
  }
}
