/*
 * Fills a score detail item from a UserGraderLogData. setSdb, or setVariable with ListScope.sdb,
 * stores the record and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings copies operateType and addDate into two text views. tvScoreNum is located but
 * not written here.
 */
package mine.databinding;

import android.util.SparseIntArray;

import app.api.ListScope;
import app.api.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.hrm.module_mine.bean.UserGraderLogData;

public class ItemScoreLevelDetailsBindingImpl extends ItemScoreLevelDetailsBinding
{
  /**
   * Only tv_score_num is looked up by id, at slot 3; slot 0 is the root and slots 1 and 2 hold the
   * two bound text views, giving the 4-slot array.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1;

  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.tv_score_num, 3);
  }


  public ItemScoreLevelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ItemScoreLevelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings
      )
  {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // These two views receive bound text, so their layout tags are cleared once mapping has used
    // them.
    this.tvAddDate.setTag(null);
    this.tvOperateType.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlagsLocal = 0;
    String sdbOperateType = null;
    synchronized(this)
    {
      // Copying and then clearing under the lock means a setSdb that arrives after this point
      // raises a fresh bit and gets its own pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Reading the field once keeps both getters on the same record even if setSdb replaces it
    // during the pass.
    UserGraderLogData sdb1 = sdb;
    String sdbAddDate = null;

    // 0x3 covers both bits. After the constructor's invalidateAll the flags are 2, and 2 & 3 = 2,
    // so the texts are written; after a setSdb alone they are 1, and 1 & 3 = 1.
    if((dirtyFlagsLocal & 0x3L) != 0)
    {



        // With a null record both strings stay null and are still passed to the views below.
        if(sdb1 != null)
        {
          // read sdb.operateType
          sdbOperateType = sdb1.getOperateType();
          // read sdb.addDate
          sdbAddDate = sdb1.getAddDate();
        }
    }
    if((dirtyFlagsLocal & 0x3L) != 0)
    {
      TextViewBindingAdapter.setText(this.tvAddDate, sdbAddDate);
      TextViewBindingAdapter.setText(this.tvOperateType, sdbOperateType);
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
      dirtyFlags = 2L;
    }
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
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (ListScope.sdb == variableId) {
      setSdb((UserGraderLogData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSdb(UserGraderLogData Sdb)
  {
    this.sdb = Sdb;
    synchronized(this)
    {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      dirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear that sdb changed before the view update is
    // scheduled.
    notifyPropertyChanged(ListScope.sdb);
    requestRebind();
  }
}
