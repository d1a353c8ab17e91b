/*
 * Declares the views of one reply row from home_item_comment_reply, a ConstraintLayout root and a
 * content TextView, plus the ChildrenData given as the sdb variable. bind wraps a view that was
 * already inflated from that layout, using the default component. setSdb is left to a subclass.
 */
package home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hrm.module_home.bean.ChildrenData;

import app.home.HomeLayouts;

/**
 * Base type for one reply preview row (home_item_comment_reply) under a comment.
 */
public abstract class ReplyTextItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView tvContent;

  /**
   * Last ChildrenData passed to setSdb, which may be null. getSdb returns it.
   */
  public ChildrenData mSdb;

  protected ReplyTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  /**
   * Abstract here, so how tvContent reflects the value depends on the subclass.
   */
  public abstract void setSdb(ChildrenData Sdb);

  public ChildrenData getSdb() {
    return mSdb;
  }

  /**
   * The view must come from the layout id HomeLayouts.home_item_comment_reply.
   */
  public static ReplyTextItemBinding bind(View view) {
    return (ReplyTextItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, HomeLayouts.home_item_comment_reply);
  }
}
