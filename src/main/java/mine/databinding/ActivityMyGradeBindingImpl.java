/*
 * Concrete binding for the my-grade layout. The constructor finds the views once, hands them to
 * the parent constructor and keeps one dirty flag. The layout binds no variables or observables.
 * invalidateAll only marks the flag and asks for a rebind, executeBindings only clears it, and
 * onFieldChange reports no change. hasPendingBindings reports whether the flag is set between
 * those calls.
 */
package mine.databinding;

import android.util.SparseIntArray;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class ActivityMyGradeBindingImpl extends ActivityMyGradeBinding
{
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 17
   * ids fill slots 1 to 17 and the array needs 18 entries.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Starts at -1, a nonzero value, so any check before the constructor finishes sees pending work;
   * invalidateAll then sets it to 1.
   */
  public long dirtyFlags = -1;

  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.iv_bg, 1);
    viewIdMap.put(ViewIds.cl_title, 2);
    viewIdMap.put(ViewIds.iv_back, 3);
    viewIdMap.put(ViewIds.tv_title, 4);
    viewIdMap.put(ViewIds.cl_tip, 5);
    viewIdMap.put(ViewIds.ll_growth_value, 6);
    viewIdMap.put(ViewIds.tv_growth_value, 7);
    viewIdMap.put(ViewIds.ll_pro, 8);
    viewIdMap.put(ViewIds.tv_left_lv, 9);
    viewIdMap.put(ViewIds.pro_grade, 10);
    viewIdMap.put(ViewIds.tv_right_lv, 11);
    viewIdMap.put(ViewIds.tv_empirical_value, 12);
    viewIdMap.put(ViewIds.tv_upgrade_value, 13);
    viewIdMap.put(ViewIds.tv_score_details, 14);
    viewIdMap.put(ViewIds.refresh_grade_details, 15);
    viewIdMap.put(ViewIds.rlv_grade_details, 16);
    viewIdMap.put(ViewIds.cl_grade_details, 17);
  }


  public ActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    // mapBindings walks the tree under root and places each view at the slot that viewIdMap gives
    // its id, in an 18-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }
  private ActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings
      )
  {
    // Slots are passed in the parent's parameter order, not slot order: slot 17 (cl_grade_details)
    // comes first and slot 5 (cl_tip) second. Renumbering viewIdMap means changing these indices
    // as well.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.ProgressBar) bindings[10]
        , (com.drake.brv.PageRefreshLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil find the existing binding from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      // Nothing is copied to views, so a pass only clears the flag, under the same lock that
      // invalidateAll takes.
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
    // requestRebind runs outside the synchronized block, so scheduling the pass does not hold this
    // object's monitor.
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
