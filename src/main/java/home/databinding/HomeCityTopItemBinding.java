/*
 * Abstract binding for a city top news item. It keeps the root layout, cover image and title views
 * that a generated subclass passes in, and holds the HomeNewsBean in mSdb. Static factories
 * inflate or bind the home_item_home_city_top layout.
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
import com.hrm.module_home.bean.HomeNewsBean;

import app.home.HomeLayouts;

public abstract class HomeCityTopItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView ivCover;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setSdb and returned as is by getSdb; null until first set.
   */
  public HomeNewsBean mSdb;

  public HomeCityTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView ivCover, TextView tvExtra, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setSdb(HomeNewsBean Sdb);

  public HomeNewsBean getSdb() {
    return mSdb;
  }

  /**
   * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
   * deprecated overloads, which do the work.
   */
  public static HomeCityTopItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCityTopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCityTopItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (HomeCityTopItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_item_home_city_top, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static HomeCityTopItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return (HomeCityTopItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_item_home_city_top, null, false, bindingComponent);
  }

  public static HomeCityTopItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCityTopItemBinding bind(View view, Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (HomeCityTopItemBinding) ViewDataBinding.bind(bindingComponent, view, HomeLayouts.home_item_home_city_top);
  }
}
