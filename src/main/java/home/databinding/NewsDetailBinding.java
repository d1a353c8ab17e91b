/*
 * Holds the 20 views of the news detail layout home_activity_news_detail. These include a back
 * frame, a state layout, a scroll view with title, source, web view and a related list, a comment
 * section with a paged refresh list, and a bottom bar of comment, favorite, like, collect and
 * share controls. Three extra fields alias existing views, so code using either name reaches the
 * same object. No data variable exists, and the only factory is bind, so the view must already be
 * inflated from that layout.
 */
package home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.hrm.module_support.view.SdbWebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_activity_news_detail, the news detail screen.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {
  public final FrameLayout flBack;

  /**
   * A StateLayout from com.drake.statelayout. The binding never changes its state; the caller
   * does.
   */
  public final StateLayout state;

  public final NestedScrollView scrollView;

  public final TextView tvTitle;

  public final TextView tvSource;

  /**
   * A SdbWebView from the support module. The binding only holds the reference and loads nothing
   * into it.
   */
  public final SdbWebView webView;

  public final TextView relatedHeader;

  public final RecyclerView rvDetail;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  public final View relatedFooter;

  public final LinearLayout layoutComment;

  public final TextView tvCommentTab;

  /**
   * Paged refresh container for the comment list. The page field refers to the same object.
   */
  public final PageRefreshLayout refreshLayout;

  public final RecyclerView rvComment;

  public final LinearLayoutCompat btnComment;

  public final TextView commentInput;

  /**
   * A separate view from btnCollect. Note that ivCollection aliases btnCollect, not this one.
   */
  public final ImageView btnFavorite;

  public final TextView tvCommentCount;

  public final ImageView btnLike;

  public final ImageView btnCollect;

  public final ImageView btnShare;

  /** The same view as {@link #refreshLayout}, under the name other callers use. */
  public final PageRefreshLayout page;

  /** The same view as {@link #btnLike}, under the name other callers use. */
  public final ImageView ivLike;

  /** The same view as {@link #btnCollect}, under the name other callers use. */
  public final ImageView ivCollection;

  /**
   * The parameter order must match the subclass's index order 1 to 20. A mismatch would swap views
   * or fail the casts.
   */
  protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, StateLayout state, NestedScrollView scrollView, TextView tvTitle, TextView tvSource, SdbWebView webView, TextView relatedHeader, RecyclerView rvDetail, View relatedFooter, LinearLayout layoutComment, TextView tvCommentTab, PageRefreshLayout refreshLayout, RecyclerView rvComment, LinearLayoutCompat btnComment, TextView commentInput, ImageView btnFavorite, TextView tvCommentCount, ImageView btnLike, ImageView btnCollect, ImageView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.state = state;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.webView = webView;
    this.relatedHeader = relatedHeader;
    this.rvDetail = rvDetail;
    this.relatedFooter = relatedFooter;
    this.layoutComment = layoutComment;
    this.tvCommentTab = tvCommentTab;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.btnComment = btnComment;
    this.commentInput = commentInput;
    this.btnFavorite = btnFavorite;
    this.tvCommentCount = tvCommentCount;
    this.btnLike = btnLike;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    // The aliases reuse the parameters instead of separate lookups, so they can never point at
    // different views.
    this.page = refreshLayout;
    this.ivLike = btnLike;
    this.ivCollection = btnCollect;
  }

  /**
   * Binds a view that was already inflated from home_activity_news_detail, using the default
   * component. There is no inflate factory here.
   */
  public static NewsDetailBinding bind(View view) {
    return (NewsDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.hrm.module_home.R.layout.home_activity_news_detail);
  }
}
