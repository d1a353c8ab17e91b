/*
 * Declares the exchange dialog's views, its cancel and confirm buttons, goods image, goods name,
 * integral text and remark input, and inflates or binds mine_layout_dialog_score_exchange through
 * DataBindingUtil.
 */
package minebinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mineres.MineLayoutIds;

/**
 * Base binding of the exchange dialog (mine_layout_dialog_score_exchange). It holds view references only and declares no
 * bound variables.
 */
public abstract class ScoreExchangeDialogBinding extends ViewDataBinding
{
  public final android.widget.TextView cancelButton;
  public final android.widget.TextView confirmButton;
  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI given to setImageURI.
   */
  public final com.facebook.drawee.view.SimpleDraweeView goodsImage;
  public final android.widget.TextView goodsNameText;
  public final android.widget.TextView integralText;
  /**
   * The only editable view of the set.
   */
  public final android.widget.EditText remarkInput;

  protected ScoreExchangeDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView cancelButton
      , android.widget.TextView confirmButton
      , com.facebook.drawee.view.SimpleDraweeView goodsImage
      , android.widget.TextView goodsNameText
      , android.widget.TextView integralText
      , android.widget.EditText remarkInput
      )
  {
    // All six fields are final and set once here from the subclass's mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.goodsImage = goodsImage;
    this.goodsNameText = goodsNameText;
    this.integralText = integralText;
    this.remarkInput = remarkInput;
  }

  public static ScoreExchangeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot true adds the inflated root to root at once; false lets root supply layout
    // params only.
    return DataBindingUtil.inflate(inflater, MineLayoutIds.mine_layout_dialog_score_exchange, root, attachToRoot);
  }

  public static ScoreExchangeDialogBinding bind(android.view.View view)
  {
    // The view must be the root of this layout; another binding type fails the cast.
    return (ScoreExchangeDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, MineLayoutIds.mine_layout_dialog_score_exchange);
  }
}
