/*
 * Concrete my-score binding. Its constructor maps the views into a 15-slot array and passes them
 * up in the parent's order. Like the grade screen, it binds no data: one flag records that a pass
 * is owed, invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package mine.databinding;

import android.util.SparseIntArray;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class ActivityMyScoreBindingImpl extends ActivityMyScoreBinding
{
  /**
   * Fourteen ids take slots 1 to 14; slot 0 is the root, which is why mapBindings is asked for 15
   * entries.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Nonzero from the start, so the binding counts as pending until the first pass.
   */
  public long dirtyFlags = -1;

  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.iv_bg, 1);
    viewIdMap.put(ViewIds.cl_title, 2);
    viewIdMap.put(ViewIds.iv_back, 3);
    viewIdMap.put(ViewIds.tv_title, 4);
    viewIdMap.put(ViewIds.cl_statistical_score, 5);
    viewIdMap.put(ViewIds.tv_total_score, 6);
    viewIdMap.put(ViewIds.tv_total_score_tip, 7);
    viewIdMap.put(ViewIds.view_line, 8);
    viewIdMap.put(ViewIds.tv_available_score, 9);
    viewIdMap.put(ViewIds.tv_available_score_tip, 10);
    viewIdMap.put(ViewIds.tv_score_details, 11);
    viewIdMap.put(ViewIds.refresh_score_details, 12);
    viewIdMap.put(ViewIds.rlv_score_details, 13);
    viewIdMap.put(ViewIds.cl_score_details, 14);
  }


  public ActivityMyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    // mapBindings walks the tree under root and fills the 15-slot array from viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }
  private ActivityMyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings
      )
  {
    // Order follows the parent constructor, e.g. slot 14 (cl_score_details) first and slot 8
    // (view_line) last; keep these indices in step with viewIdMap.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.drake.brv.PageRefreshLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // This tag is how DataBindingUtil recovers this binding from the root later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
      // monitor.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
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
    // The rebind request is made after leaving the lock.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId)
  {
    return false;
  }
  @Override
  public boolean setVariable(int variableId,Object variable)
  {
    boolean variableSet = true;
      return variableSet;
  }
}
