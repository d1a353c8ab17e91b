/*
 * Entry point for the score sign-in layout. Its static bind and inflate overloads resolve to
 * LayoutRes.mine_layout_score_sign_view and cast the result to this type. The constructor lists
 * seven SignScoreItemView cells, a gift icon and three text views in the parameter order that a
 * subclass supplies.
 */
package mine.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import com.hrm.module_mine.ui.view.SignScoreItemView;

/**
 * Abstract; a concrete subclass comes back from bind or inflate through the cast.
 */
public abstract class ScoreSignViewBinding extends ViewDataBinding
{

  public ScoreSignViewBinding(Object object,android.view.View root,int localFieldCount,
      SignScoreItemView ssiv
      ,SignScoreItemView ssiv2
      ,SignScoreItemView ssiv3
      ,SignScoreItemView ssiv4
      ,SignScoreItemView ssiv5
      ,SignScoreItemView ssiv6
      ,SignScoreItemView ssiv7
      , android.widget.ImageView ivGift
      , android.widget.TextView tvScore
      , android.widget.TextView tvScoreQuery
      , TextView tvSigned
      )
  {
    // The base class receives only the binding component object, the root and the observed-field
    // count.
    super(object, root, localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, null unless one has been set.
   */
  public static ScoreSignViewBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params.
   */
  public static ScoreSignViewBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent)
  {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreSignViewBinding bind(android.view.View view, Object object)
  {
    // Passes this layout's id so the base class binds the view as this layout, then casts.
    return (ScoreSignViewBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_score_sign_view);
  }

  @Deprecated
  public static ScoreSignViewBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent,Object object)
  {
    return (ScoreSignViewBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_score_sign_view,
        parent, attachToParent, object);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  public static ScoreSignViewBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreSignViewBinding inflate(android.view.LayoutInflater layoutInflater,
      Object object)
  {
    // A null parent with false matches the one-argument overload.
    return (ScoreSignViewBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_score_sign_view,
      null, false, object);
  }
}
