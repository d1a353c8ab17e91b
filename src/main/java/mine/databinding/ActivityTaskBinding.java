/*
 * Concrete binding of the task screen (mine_layout_activity_task). It maps thirteen view ids to
 * slots, hands eight of the found views to TaskBinding and binds no data, so its binding pass only
 * clears the dirty flags. The root is tagged with this binding, so DataBindingUtil.getBinding on
 * it returns this object.
 */
package mine.databinding;

import android.util.SparseIntArray;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class ActivityTaskBinding extends TaskBinding
{
  public static final SparseIntArray viewIdMap;
  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 1 before any pass.
   */
  public long dirtyFlags = -1;

  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.iv_bg, 1);
    viewIdMap.put(ViewIds.cl_title, 2);
    viewIdMap.put(ViewIds.iv_back, 3);
    viewIdMap.put(ViewIds.tv_title, 4);
    viewIdMap.put(ViewIds.sv_task, 5);
    viewIdMap.put(ViewIds.tv_score_tip, 6);
    viewIdMap.put(ViewIds.tv_score, 7);
    viewIdMap.put(ViewIds.cl_rule, 8);
    viewIdMap.put(ViewIds.sign_score_view, 9);
    viewIdMap.put(ViewIds.tv_new_task, 10);
    viewIdMap.put(ViewIds.rlv_new_task, 11);
    viewIdMap.put(ViewIds.tv_daily_task, 12);
    viewIdMap.put(ViewIds.rlv_daily_task, 13);
  }


  public ActivityTaskBinding(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    // 14 slots: the root at 0 plus the thirteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }
  private ActivityTaskBinding(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings
      )
  {
    // Slots 4, 5, 6, 10 and 12 are found but kept in no field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.hrm.module_mine.ui.view.SignScoreView) bindings[9]
        , (android.widget.TextView) bindings[7]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      // True from invalidateAll until the next executeBindings clears the flags.
      if(dirtyFlags != 0L)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      dirtyFlags = 1L;
    }
    // Schedules the pass rather than running it now.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId)
  {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId,Object variable)
  {
    boolean variableSet = true;
      return variableSet;
  }
}
