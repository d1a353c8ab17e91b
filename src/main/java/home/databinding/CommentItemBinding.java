/*
 * Holds the views of one comment row and the CommentListBean shown in them. The views are final
 * and set once in the constructor. The row model lives in the mutable mSdb field, which setSdb is
 * declared to change and getSdb reads. bind(View) wraps a view already inflated from the comment
 * item layout, using the layout id from HomeLayouts and the default binding component.
 */
package home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.CommentListBean;

import app.home.HomeLayouts;

/**
 * Base type for one comment row (home_layout_item_comment). It holds the views the Impl binds a
 * CommentListBean to.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView ivAvatar;

  public final LinearLayoutCompat llDz;

  public final ConstraintLayout layoutReplies;

  public final RecyclerView replyRlv;

  public final TextView tvContent;

  public final TextView tvUserName;

  public final TextView tvReplyNum;

  public final TextView tvViewAll;

  public final TextView tvTimeAddress;

  /**
   * Null until a value is stored, and getSdb returns it unchanged.
   */
  public CommentListBean mSdb;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView ivAvatar, LinearLayoutCompat llDz,
      ConstraintLayout layoutReplies, RecyclerView replyRlv, TextView tvContent,
      TextView tvUserName, TextView tvReplyNum, TextView tvViewAll, TextView tvTimeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.llDz = llDz;
    this.layoutReplies = layoutReplies;
    this.replyRlv = replyRlv;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
    this.tvReplyNum = tvReplyNum;
    this.tvViewAll = tvViewAll;
    this.tvTimeAddress = tvTimeAddress;
  }

  /**
   * Left to a subclass. The base class only declares the contract.
   */
  public abstract void setSdb(CommentListBean Sdb);

  public CommentListBean getSdb() {
    return mSdb;
  }

  public static CommentItemBinding bind(View view) {
    // The cast holds only when the binding built for that layout id is a CommentItemBinding. The
    // view should be that layout's root.
    return (CommentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, HomeLayouts.home_layout_item_comment);
  }
}
