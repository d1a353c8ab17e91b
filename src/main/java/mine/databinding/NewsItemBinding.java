/*
 * Declares the binding for a news row inflated from mine_layout_item_my_shc_img: it keeps a root
 * container, two images and three TextViews, and holds one bindable UserNewsList in mSdb. The
 * static factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout, supplying the default binding component when none is given. Subclasses update the row
 * data through the abstract setSdb.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.UserNewsList;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned by getSdb; subclasses write it in setSdb.
   */
  @Bindable
  public UserNewsList mSdb;

  /**
   * Stores six of the views passed in, taken from the subclass's mapBindings slots; the four
   * LinearLayoutCompat arguments are not kept in fields.
   */
  public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, SimpleDraweeView ivAvatar, SimpleDraweeView ivImage,
      LinearLayoutCompat llImgFour, LinearLayoutCompat llImgOne, LinearLayoutCompat llImgThree,
      LinearLayoutCompat llImgTwo, TextView tvTitle, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the item and schedule the views to update from it.
   */
  public abstract void setSdb(@Nullable UserNewsList sdb);

  @Nullable
  public UserNewsList getSdb() {
    return mSdb;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout's generated binding being this type.
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_shc_img, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_shc_img, null, false, component);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mine_layout_item_my_shc_img for the cast to hold.
    return (NewsItemBinding)ViewDataBinding.bind(component, view, LayoutRes.mine_layout_item_my_shc_img);
  }
}
