/*
 * Binds a login layout that includes a title layout with its own binding and declares no variables
 * of its own. The included binding is the one observed field, local field 0. Its all-properties
 * changes set bit 1 here, while invalidateAll sets bit 2 and invalidates the child.
 * executeBindings clears the flags and runs the child's pending work, and hasPendingBindings
 * checks both bindings. Lifecycle owners are passed down to the child as well.
 */
package mine.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import app.api.ListScope;
import app.api.ViewIds;
import androidx.databinding.library.R;
import app.login.onekey.LoginLayoutIds;
import login.databinding.LoginLayoutTitleBinding;

public class LoginLayoutBindingImpl extends EmailEditBinding
{
  /**
   * Six slots in all. The include entry places login_layout_title inside the root (slot 0) at slot
   * 1, identified by LoginLayoutIds.login_layout_title.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1;

  static
  {
    includes.setIncludes(0,
        new String[] { "login_layout_title" },
        new int[] { 1 },
        new int[] { LoginLayoutIds.login_layout_title });
    // Slots 2 to 5 cover the two edit fields and the two text views, leaving 0 for the root and 1
    // for the include.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.edit_new_mail, 2);
    viewIdMap.put(ViewIds.edit_new_code, 3);
    viewIdMap.put(ViewIds.tv_get_code, 4);
    viewIdMap.put(ViewIds.tv_complete, 5);
  }


  public LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }
  private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings)
  {
    // localFieldCount 1 reserves the observed field used by onFieldChange case 0. Slots follow the
    // parent's parameter order, so slot 3 (edit_new_code) comes before slot 2 (edit_new_mail).
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (LoginLayoutTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
    );
    // setContainedBinding links the included binding to this one, so its rebind requests go
    // through this binding; the call is skipped when the include was not found.
    if(this.titleLayout != null)
    {
      setContainedBinding(this.titleLayout);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    // Flags are cleared before titleLayout.d() is called, so a change raised during that call
    // stays set for the next pass.
    synchronized(this)
    {
      dirtyFlags = 0;
    }
    // Runs the included binding's pending work right after this one, so a single
    // executePendingBindings covers both.
    executeBindingsOn(titleLayout);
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
    // A clean parent can still have work pending in the child, so the child is asked too.
    if(titleLayout.hasPendingBindings())
    {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      dirtyFlags = 2L;
    }
    // Invalidating the child as well makes the next pass refresh the title layout.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId)
  {
    switch(localFieldId)
    {
    case 0 :
      return onChangeLayoutTitle((LoginLayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LoginLayoutTitleBinding layoutTitleBinding, int fieldId)
  {
    // Only the all-properties id marks this binding dirty; any other property id returns false and
    // leaves the flags unchanged.
    if(fieldId == ListScope._all)
    {
      synchronized(this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData in the title layout follows this
    // lifecycle.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId,Object variable)
  {
    boolean variableSet = true;
      return variableSet;
  }
}
