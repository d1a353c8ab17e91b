/*
 * Typed access to a task list item: an icon, a go text and a progress text, plus the sdb variable
 * holding a TaskData. getSdb hands back the field, and setSdb is abstract so the subclass can mark
 * the binding dirty when the task changes. The static bind and inflate overloads resolve to
 * LayoutRes.mine_layout_item_task_view and cast the result to this class.
 */
package mine.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import com.hrm.module_mine.bean.TaskData;

public abstract class ItemTaskBinding extends ViewDataBinding
{
  public final ImageView ivTaskIcon;
  public final TextView tvTaskGo;
  public final TextView tvTaskProgress;
  /**
   * Writing this field directly bypasses setSdb, so no rebind is scheduled and the item keeps its
   * old text.
   */
  public TaskData sdb;

  public ItemTaskBinding(Object object,android.view.View root,int localFieldCount,
      ImageView ivTaskIcon
      , TextView tvTaskGo
      , TextView tvTaskProgress
      )
  {
    super(object, root, localFieldCount);
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskProgress = tvTaskProgress;
  }

  public static ItemTaskBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent)
  {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public TaskData getSdb()
  {
    return sdb;
  }
  /**
   * The implementation stores the task, sets its dirty bit, notifies ListScope.sdb observers and
   * requests a rebind.
   */
  public abstract void setSdb(TaskData sdb);

  @Deprecated
  public static ItemTaskBinding bind(android.view.View view, Object object)
  {
    // The layout id identifies the task item layout for the base class; the cast expects this
    // binding type.
    return (ItemTaskBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_item_task_view);
  }

  @Deprecated
  public static ItemTaskBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent,Object object)
  {
    return (ItemTaskBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_item_task_view,
        parent, attachToParent, object);
  }

  /**
   * Returns a detached item inflated with the default component.
   */
  public static ItemTaskBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding inflate(android.view.LayoutInflater layoutInflater,
      Object object)
  {
    // No parent and no attach, matching the one-argument overload.
    return (ItemTaskBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_item_task_view,
      null, false, object);
  }
}
