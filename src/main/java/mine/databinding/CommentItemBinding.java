/*
 * Declares the binding for a comment list row inflated from mine_layout_item_my_news_pl: it keeps
 * nine view references and one bindable UserCommentList in mSdb. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * when none is given, and casts the result to this type. Setting the row data goes through the
 * abstract setSdb, which the implementation class provides.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.UserCommentList;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivCheck;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivPic;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getSdb and written by setSdb; assigning the field directly skips the dirty bit and
   * rebind that setSdb triggers.
   */
  @Bindable
  public UserCommentList mSdb;

  /**
   * Stores the views that the subclass has already taken from its mapBindings slots;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, SimpleDraweeView ivCheck, SimpleDraweeView ivAvatar,
      SimpleDraweeView ivPic, TextView tvSource, TextView tvUserName, TextView tvTitle,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvSource = tvSource;
    this.tvUserName = tvUserName;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * CommentItemBindingImpl stores the value, sets dirty bit 0x1, notifies ListScope.sdb observers
   * and requests a rebind.
   */
  public abstract void setSdb(@Nullable UserCommentList sdb);

  @Nullable
  public UserCommentList getSdb() {
    return mSdb;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout's generated binding being this type.
    return (CommentItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_news_pl, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_news_pl, null, false, component);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast requires the view to be the root of
    // mine_layout_item_my_news_pl.
    return (CommentItemBinding)ViewDataBinding.bind(component, view, LayoutRes.mine_layout_item_my_news_pl);
  }
}
