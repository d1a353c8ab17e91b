/*
 * Abstract binding of the task screen: it keeps eight of the screen's views in final fields, set
 * once by the subclass's constructor from the views mapBindings found. The static bind and inflate
 * methods go through ViewDataBinding with mine_layout_activity_task, and the one-argument forms
 * use DataBindingUtil's default component.
 */
package mine.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LayoutRes;
import com.hrm.module_mine.ui.view.SignScoreView;

public abstract class TaskBinding extends ViewDataBinding
{
  public final androidx.constraintlayout.widget.ConstraintLayout clRule;
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  public final ImageView ivBack;
  public final ImageView ivBg;
  public final RecyclerView rlvDailyTask;
  public final RecyclerView rlvNewTask;
  public final SignScoreView signScoreView;
  public final TextView tvScore;

  /**
   * Object is the DataBindingComponent; localFieldCount is the number of observed fields, 0 for
   * ActivityTaskBinding.
   */
  public TaskBinding(Object object,android.view.View root,int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRule
      , androidx.constraintlayout.widget.ConstraintLayout clTitle
      , ImageView ivBack
      , ImageView ivBg
      , RecyclerView rlvDailyTask
      , RecyclerView rlvNewTask
      , SignScoreView signScoreView
      , TextView tvScore
      )
  {
    super(object, root, localFieldCount);
    this.clRule = clRule;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlvDailyTask = rlvDailyTask;
    this.rlvNewTask = rlvNewTask;
    this.signScoreView = signScoreView;
    this.tvScore = tvScore;
  }

  public static TaskBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TaskBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskBinding bind(android.view.View view, Object object)
  {
    // The view must be the root of mine_layout_activity_task; the result is cast, so a binding of
    // another type throws ClassCastException.
    return (TaskBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_activity_task);
  }

  @Deprecated
  public static TaskBinding inflate(android.view.LayoutInflater layoutInflater, Object object)
  {
    // Inflated without a parent and not attached, so the caller must add getRoot() to a view tree.
    return (TaskBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_activity_task,
      null, false, object);
  }
}
