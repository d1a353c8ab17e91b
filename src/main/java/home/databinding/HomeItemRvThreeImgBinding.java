/*
 * Declares the view holder for the three-image news row (layout home_item_home_three_img): the row
 * container, title and source TextViews, a RecyclerView rvThreeImg and a plain View rvThreeView,
 * plus one HomeNewsBean variable. The subclass binds only the title and source text from the bean.
 * The RecyclerView and rvThreeView are exposed as fields for callers to set up. Static inflate and
 * bind methods pass the layout id to ViewDataBinding.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_home_three_img. */
public abstract class HomeItemRvThreeImgBinding extends ViewDataBinding {
  public final android.widget.LinearLayout item;

  public final android.widget.TextView tvTitle;

  /**
   * Receives no bound data from the bean, so callers must attach its adapter and items themselves.
   */
  public final androidx.recyclerview.widget.RecyclerView rvThreeImg;

  public final android.view.View rvThreeView;

  public final android.widget.TextView tvSource;

  /**
   * The news item last set through setSdb. Assigning it directly skips the dirty bit and leaves
   * the texts stale.
   */
  public com.hrm.module_home.bean.HomeNewsBean mSdb;

  protected HomeItemRvThreeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvThreeImg,
      android.view.View rvThreeView,
      android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTitle = tvTitle;
    this.rvThreeImg = rvThreeImg;
    this.rvThreeView = rvThreeView;
    this.tvSource = tvSource;
  }

  public abstract void setSdb(com.hrm.module_home.bean.HomeNewsBean Sdb);

  public com.hrm.module_home.bean.HomeNewsBean getSdb() {
    return mSdb;
  }

  /**
   * Inflates with the default component. Use attachToRoot false when a parent, such as a list,
   * will add the view later.
   */
  public static HomeItemRvThreeImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemRvThreeImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemRvThreeImgBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_three_img, root, attachToRoot, component);
  }

  public static HomeItemRvThreeImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemRvThreeImgBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemRvThreeImgBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_home_three_img, null, false, component);
  }

  public static HomeItemRvThreeImgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemRvThreeImgBinding bind(View view, Object component) {
    return (HomeItemRvThreeImgBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_home_three_img);
  }
}
