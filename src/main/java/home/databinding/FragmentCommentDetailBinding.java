/*
 * Holds twelve views of the comment detail sheet. They are a close button, a PageRefreshLayout, a
 * NestedScrollView, an avatar, user name, like icon and count, content, time and address, two
 * reply text views, and the replyRlv list. No binding variable is declared, so callers fill these
 * views themselves. bind(View) is the only factory. It wraps a view already inflated from
 * home_layout_comment_detail.
 */
package home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_layout_comment_detail, the comment detail sheet.
 */
public abstract class FragmentCommentDetailBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final PageRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final SimpleDraweeView ivAvatar;

  public final TextView tvUserName;

  public final ImageView ivLike;

  public final TextView tvLikeCount;

  public final TextView tvContent;

  public final TextView tvTimeAddress;

  public final TextView tvReply;

  public final TextView tvAllReply;

  public final RecyclerView replyRlv;

  protected FragmentCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, PageRefreshLayout refreshLayout, NestedScrollView scrollView, SimpleDraweeView ivAvatar, TextView tvUserName, ImageView ivLike, TextView tvLikeCount, TextView tvContent, TextView tvTimeAddress, TextView tvReply, TextView tvAllReply, RecyclerView replyRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.tvContent = tvContent;
    this.tvTimeAddress = tvTimeAddress;
    this.tvReply = tvReply;
    this.tvAllReply = tvAllReply;
    this.replyRlv = replyRlv;
  }

  public static FragmentCommentDetailBinding bind(View view) {
    // Uses the layout id from com.hrm.module_home.R. The cast holds only when the binding found
    // for that id is a FragmentCommentDetailBinding.
    return (FragmentCommentDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.hrm.module_home.R.layout.home_layout_comment_detail);
  }
}
