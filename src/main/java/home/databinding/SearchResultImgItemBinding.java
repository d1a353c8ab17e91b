/*
 * Abstract binding for an image search result item. It keeps the item container, image, title and
 * view-count views that a subclass passes in, and holds the SearchResultList in mSdb. Inflate and
 * bind factories create the binding for home_item_search_result_img_view.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.SearchResultList;

import app.home.HomeLayouts;

public abstract class SearchResultImgItemBinding extends ViewDataBinding {
  public final ConstraintLayout item;

  public final SimpleDraweeView ivImage;

  public final TextView tvItemTitle;

  public final TextView tvItemViewCount;

  public SearchResultList mSdb;

  /**
   * SearchResultImgItemBindingImpl passes slots 0 to 3 in this parameter order.
   */
  public SearchResultImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, SimpleDraweeView ivImage, TextView tvItemTitle,
      TextView tvItemViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivImage = ivImage;
    this.tvItemTitle = tvItemTitle;
    this.tvItemViewCount = tvItemViewCount;
  }

  public abstract void setSdb(SearchResultList Sdb);

  /**
   * Returns the last value stored by setSdb, possibly null.
   */
  public SearchResultList getSdb() {
    return mSdb;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the deprecated overload.
   */
  public static SearchResultImgItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultImgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultImgItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (SearchResultImgItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_item_search_result_img_view, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static SearchResultImgItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return (SearchResultImgItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_item_search_result_img_view, null, false, bindingComponent);
  }

  public static SearchResultImgItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultImgItemBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from the image search result layout.
    return (SearchResultImgItemBinding) ViewDataBinding.bind(bindingComponent, view, HomeLayouts.home_item_search_result_img_view);
  }
}
