/*
 * Typed view holder for the points-mall goods screen. The Impl subclass resolves four views and
 * passes them to the constructor. Screens get an instance by inflating the layout or by binding a
 * view already inflated from it, and both entry points go through DataBindingUtil with the same
 * layout id from MineLayoutIds.
 */
package minebinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mineres.MineLayoutIds;

/**
 * Base binding of the points-mall goods screen (mine_layout_activity_score_mall_detail). It holds view references only and declares no
 * bound variables.
 */
public abstract class ScoreMallDetailBinding extends ViewDataBinding
{
  public final android.widget.ImageView backButton;
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  public final android.widget.TextView exchangeButton;
  public final android.widget.TextView titleText;

  /**
   * _localFieldCount is handed to ViewDataBinding; ScoreMallDetailBindingImpl always passes 0, as
   * it observes no fields.
   */
  protected ScoreMallDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView backButton
      , androidx.constraintlayout.widget.ConstraintLayout clTitle
      , android.widget.TextView exchangeButton
      , android.widget.TextView titleText
      )
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clTitle = clTitle;
    this.exchangeButton = exchangeButton;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  public static ScoreMallDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
  {
    return DataBindingUtil.inflate(inflater, MineLayoutIds.mine_layout_activity_score_mall_detail, root, attachToRoot);
  }

  public static ScoreMallDetailBinding bind(android.view.View view)
  {
    // The cast holds only for a view inflated from this layout id.
    return (ScoreMallDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, MineLayoutIds.mine_layout_activity_score_mall_detail);
  }
}
