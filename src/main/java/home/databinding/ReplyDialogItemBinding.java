/*
 * Abstract binding for one reply row in the reply dialog. Generated subclasses pass in the views
 * found in home_layout_item_reply_dialog, and setSdb stores a ChildrenData in mSdb. The static
 * inflate and bind methods create or attach the binding, using the default component when none is
 * given.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.ChildrenData;

import app.home.HomeLayouts;

public abstract class ReplyDialogItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView ivAvatar;

  public final TextView tvContent;

  public final TextView tvUserName;

  public final TextView tvReplyTo;

  public final TextView tvAddress;

  public ChildrenData mSdb;

  /**
   * ReplyDialogItemBindingImpl fills these parameters from slots 0, 1, 9, 4, 2, 3, 8 and 5 in this
   * order, so the two must change together.
   */
  public ReplyDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView ivAvatar, LinearLayoutCompat llLike,
      TextView tvContent, TextView tvUserName, TextView tvReplyTo, TextView tvReply,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
    this.tvReplyTo = tvReplyTo;
    this.tvAddress = tvAddress;
  }

  public abstract void setSdb(ChildrenData Sdb);

  /**
   * Returns whatever the last setSdb stored, possibly null.
   */
  public ChildrenData getSdb() {
    return mSdb;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload.
   */
  public static ReplyDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ReplyDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // When attachToParent is true the root is added to parent at once; when false, parent only
    // supplies layout params.
    return (ReplyDialogItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_layout_item_reply_dialog, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ReplyDialogItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return (ReplyDialogItemBinding) ViewDataBinding.inflateInternal(inflater, HomeLayouts.home_layout_item_reply_dialog, null, false, bindingComponent);
  }

  public static ReplyDialogItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyDialogItemBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from the reply dialog item layout.
    return (ReplyDialogItemBinding) ViewDataBinding.bind(bindingComponent, view, HomeLayouts.home_layout_item_reply_dialog);
  }
}
