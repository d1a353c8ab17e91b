/*
 * Renders a task list item from a TaskData. setSdb, or setVariable with ListScope.sdb, stores the
 * record and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * reads name, count, amount, awardEmpirical and awardPoint and writes three texts through
 * TextViewBindingAdapter. Two of those text views are fields of this class only, taken from slots
 * 2 and 3 in the constructor. ivTaskIcon and tvTaskGo are located but not written here.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.widget.TextView;

import app.api.ListScope;
import app.api.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.hrm.module_mine.bean.TaskData;
import textutil.MessageBuilder;

public class ItemTaskBindingImpl extends ItemTaskBinding
{
  /**
   * Only the icon (slot 4) and the go text (slot 5) are found by id; slot 0 is the root and slots
   * 1 to 3 are the bound text views, so mapBindings needs 6 slots.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1;
  /**
   * Declared here and not on ItemTaskBinding, so code holding the abstract type cannot reach these
   * two views through fields.
   */
  public final TextView tvTaskName;
  public final TextView tvAwardPoint;

  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.iv_task_icon, 4);
    viewIdMap.put(ViewIds.tv_task_go, 5);
  }


  public ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,Object[] bindings
      )
  {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvTaskName = (android.widget.TextView) bindings[2];
    // Each bound text view has its layout tag cleared after mapping, as the progress view is at
    // the end of this block.
    this.tvTaskName.setTag(null);
    this.tvAwardPoint = (android.widget.TextView) bindings[3];
    this.tvAwardPoint.setTag(null);
    this.tvTaskProgress.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlagsLocal = 0;
    // These primitives stay 0 when sdb is null, and those zeros are what the built texts contain.
    int sdbAmount = 0;
    int sdbAwardEmpirical = 0;
    int sdbCount = 0;
    int sdbAwardPoint = 0;
    String sdbName = null;
    synchronized(this)
    {
      // Snapshot and clear in one locked step, so a change raised after it is kept for the next
      // pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // One read of the field keeps all five getters on the same task.
    TaskData sdb1 = sdb;
    String awardEmpiricalText = null;
    String awardPointText = null;
    String progressText = null;

    // Either bit triggers the pass; e.g. flags 2 after invalidateAll give 2 & 3 = 2, and flags 1
    // after setSdb give 1.
    if((dirtyFlagsLocal & 0x3L) != 0)
    {



        if(sdb1 != null)
        {
          // read sdb.amount
          sdbAmount = sdb1.getAmount();
          // read sdb.name
          sdbName = sdb1.getName();
          // read sdb.awardEmpirical
          sdbAwardEmpirical = sdb1.getAwardEmpirical();
          // read sdb.count
          sdbCount = sdb1.getCount();
          // read sdb.awardPoint
          sdbAwardPoint = sdb1.getAwardPoint();
        }


        // name followed by "（count/amount）"
        String nameWithBracket = MessageBuilder.concat(sdbName, "\uff08");
        // The plus sign comes first, then the number; e.g. an awardEmpirical of 15 gives +15.
        awardEmpiricalText = MessageBuilder.concatInt("+", sdbAwardEmpirical);
        awardPointText = MessageBuilder.concatInt("+", sdbAwardPoint);
        // Built from the inside out: nameWithBracket, then count, a slash, amount and the closing
        // full-width bracket; e.g. count 2 and amount 5 give the name followed by （2/5）.
        progressText = MessageBuilder.concat(MessageBuilder.concatInt(MessageBuilder.concat(
            MessageBuilder.concatInt(nameWithBracket, sdbCount), "/"), sdbAmount), "\uff09");
    }
    if((dirtyFlagsLocal & 0x3L) != 0)
    {
      TextViewBindingAdapter.setText(this.tvTaskName, awardEmpiricalText);
      TextViewBindingAdapter.setText(this.tvAwardPoint, awardPointText);
      TextViewBindingAdapter.setText(this.tvTaskProgress, progressText);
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
      // Sets bit 0x2 and drops any pending 0x1; both fall under the 0x3 mask, so the next pass
      // still rewrites every text.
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
    // Only ListScope.sdb is accepted; any other id leaves sdb unchanged and returns false.
    if (ListScope.sdb == variableId) {
      setSdb((TaskData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSdb(TaskData Sdb)
  {
    this.sdb = Sdb;
    synchronized(this)
    {
      // OR keeps a pending 0x2 set by invalidateAll.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ListScope.sdb);
    requestRebind();
  }
}
