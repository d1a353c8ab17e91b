/*
 * Binds the points-mall goods screen by view id: four ids map to slots 1 to 4, the constructor
 * casts each slot into the matching field of ScoreMallDetailBinding, registers itself on the root
 * and schedules a first rebind. With no variables, dirtyFlags is only a pending flag: set by
 * invalidateAll, cleared by executeBindings, read by hasPendingBindings, always under the instance
 * lock.
 */
package minebinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreMallDetailBindingImpl extends ScoreMallDetailBinding
{
  /**
   * The layout carries no binding_N tags: every view is found by id. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot numbers must match the indexes the private constructor reads.
   */
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.R.id.cl_title, 1);
    sViewsWithIds.put(res.R.id.back_button, 2);
    sViewsWithIds.put(res.R.id.title_text, 3);
    sViewsWithIds.put(res.R.id.exchange_button, 4);
  }

  /**
   * Starts nonzero so a rebind is pending until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public ScoreMallDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View root)
  {
    // The count 5 is the root's slot 0 plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ScoreMallDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
  {
    // The argument order follows the superclass constructor, not slot order: back button is slot 2
    // but comes first, cl_title slot 1 second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    ((android.view.View) bindings[0]).setTag(null);
    // Lets DataBindingUtil return this binding when the same root is bound again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      // Nothing is bound, so only the pending flag is cleared.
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
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    return variableSet;
  }
}
