/*
 * Declares the log-off screen's two kept references, its submit button and the binding of the
 * included title bar, and inflates or binds that layout through DataBindingUtil.
 */
package minebinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mineres.MineLayoutIds;

/**
 * Base binding of the log-off screen (mine_layout_activity_log_off_user). It holds view references only and declares no
 * bound variables.
 */
public abstract class LogOffUserBinding extends ViewDataBinding
{
  public final android.widget.TextView submitButton;
  /**
   * A nested binding, not a view: the title bar's own views are reached through it.
   */
  public final login.databinding.LoginLayoutTitleBinding titleBar;

  protected LogOffUserBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView submitButton
      , login.databinding.LoginLayoutTitleBinding titleBar
      )
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  public static LogOffUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
  {
    // attachToRoot true adds the inflated root to the given parent at once.
    return DataBindingUtil.inflate(inflater, MineLayoutIds.mine_layout_activity_log_off_user, root, attachToRoot);
  }

  public static LogOffUserBinding bind(android.view.View view)
  {
    // The view must be the layout's root; a binding of another type fails the cast.
    return (LogOffUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, MineLayoutIds.mine_layout_activity_log_off_user);
  }
}
