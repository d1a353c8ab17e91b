/*
 * Concrete log-off binding: it maps the submit button by id and the title bar as an included
 * layout, then forwards each of its own steps, invalidation, pending check, binding pass and
 * lifecycle owner, to that child binding.
 */
package minebinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.onekey.LoginLayoutIds;

public class LogOffUserBindingImpl extends LogOffUserBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The layout carries no binding_N tags: every view is found by id. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static
  {
    // Sized 3 to match the slot array; the include is listed under slot 0, so the title bar found
    // beneath the root lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"login_layout_title"}
        , new int[] {1}
        , new int[] {LoginLayoutIds.login_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.R.id.submit_button, 2);
  }

  public long dirtyFlags = -1;

  public LogOffUserBindingImpl(DataBindingComponent bindingComponent, android.view.View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LogOffUserBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
  {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (login.databinding.LoginLayoutTitleBinding) bindings[1]
    );
    // Makes the title bar a child binding of this one instead of a standalone binding.
    setContainedBinding(this.titleBar);
    ((android.view.View) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized(this)
    {
      dirtyFlags = 0;
    }
    // Own flags are cleared first, then the title bar runs its pass.
    executeBindingsOn(titleBar);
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
    // Still pending while the child has work, even with this binding's flags clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      // Bit 0x2 is this binding's only flag; the child's invalidation is separate.
      dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
