/*
 * Exposes the views of the my-score screen as typed fields and offers static bind and inflate
 * overloads. The overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default component. Those call ViewDataBinding with
 * LayoutRes.mine_layout_activity_my_score and cast the result to this class. A subclass supplies
 * the views once through the constructor.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LayoutRes;
import com.drake.brv.PageRefreshLayout;

/**
 * Callers get a concrete subclass through the cast in bind and inflate, because this class cannot
 * be built directly.
 */
public abstract class ActivityMyScoreBinding extends ViewDataBinding
{
  public final androidx.constraintlayout.widget.ConstraintLayout clScoreDetails;
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  public final ImageView ivBack;
  public final ImageView ivBg;
  public final PageRefreshLayout refreshScoreDetails;
  public final RecyclerView rlvScoreDetails;
  public final TextView tvAvailableScore;
  public final TextView tvTotalScore;

  /**
   * Receives fourteen views but stores eight. clStatisticalScore, tvAvailableScoreTip,
   * tvScoreDetails, tvTitle, tvTotalScoreTip and viewLine have no field, so reach them through the
   * root if needed.
   */
  public ActivityMyScoreBinding(Object object,android.view.View root,int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl_ScoreDetails
      , androidx.constraintlayout.widget.ConstraintLayout clStatisticalScore
      , androidx.constraintlayout.widget.ConstraintLayout cl_Title
      , ImageView ivBack
      , ImageView ivBg
      , PageRefreshLayout refreshScoreDetails
      , RecyclerView rlvScoreDetails
      , TextView tvAvailableScore
      , TextView tvAvailableScoreTip
      , TextView tvScoreDetails
      , TextView tvTitle
      , TextView tvTotalScore
      , TextView tvTotalScoreTip
      , View viewLine
      )
  {
    super(object, root, localFieldCount);
    this.clScoreDetails = cl_ScoreDetails;
    this.clTitle = cl_Title;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refreshScoreDetails = refreshScoreDetails;
    this.rlvScoreDetails = rlvScoreDetails;
    this.tvAvailableScore = tvAvailableScore;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Binds an existing view of this layout with the default component, which is null unless one was
   * set.
   */
  public static ActivityMyScoreBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only supplies layout params.
   */
  public static ActivityMyScoreBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent)
  {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScoreBinding bind(android.view.View view, Object object)
  {
    // Binding is tied to this layout id; the cast assumes the view belongs to that layout.
    return (ActivityMyScoreBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_activity_my_score);
  }

  @Deprecated
  public static ActivityMyScoreBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent,Object object)
  {
    return (ActivityMyScoreBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_activity_my_score,
        parent, attachToParent, object);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  public static ActivityMyScoreBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScoreBinding inflate(android.view.LayoutInflater layoutInflater,
      Object object)
  {
    // Null parent and false match the one-argument inflate above.
    return (ActivityMyScoreBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_activity_my_score,
      null, false, object);
  }
}
