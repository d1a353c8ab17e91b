/*
 * Typed handle on a score or level detail list item: three text views plus the sdb variable, which
 * holds a UserGraderLogData record. getSdb returns the field directly. setSdb is left to the
 * subclass, which stores the record, marks the binding dirty and schedules the view update. The
 * bind and inflate overloads resolve to LayoutRes.mine_layout_item_score_level_details_view, as in
 * the other bindings in this package.
 */
package mine.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import com.hrm.module_mine.bean.UserGraderLogData;

public abstract class ItemScoreLevelDetailsBinding extends ViewDataBinding
{
  public final TextView tvAddDate;
  public final TextView tvOperateType;
  public final TextView tvScoreNum;
  /**
   * Public and not final; assigning it directly skips the dirty bit and rebind that setSdb
   * performs, so the views keep showing the previous record.
   */
  public UserGraderLogData sdb;

  public ItemScoreLevelDetailsBinding(Object object,android.view.View root,int localFieldCount,
      TextView tvAddDate
      , TextView tvOperateType
      , TextView tvScoreNum
      )
  {
    super(object, root, localFieldCount);
    this.tvAddDate = tvAddDate;
    this.tvOperateType = tvOperateType;
    this.tvScoreNum = tvScoreNum;
  }

  public static ItemScoreLevelDetailsBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScoreLevelDetailsBinding inflate(android.view.LayoutInflater layoutInflater,android.view.ViewGroup parent,boolean attachToParent
  )
  {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public UserGraderLogData getSdb()
  {
    return sdb;
  }
  /**
   * Subclasses store the record and trigger a rebind; the shown implementation also notifies
   * observers of ListScope.sdb.
   */
  public abstract void setSdb(UserGraderLogData sdb);

  @Deprecated
  public static ItemScoreLevelDetailsBinding bind(android.view.View view, Object object)
  {
    // The layout id ties the result to the item layout before the cast.
    return (ItemScoreLevelDetailsBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_item_score_level_details_view);
  }

  @Deprecated
  public static ItemScoreLevelDetailsBinding inflate(android.view.LayoutInflater layoutInflater,android.view.ViewGroup parent,boolean attachToParent
      , Object object)
  {
    return (ItemScoreLevelDetailsBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_item_score_level_details_view,
        parent, attachToParent, object);
  }

  /**
   * Inflates a detached item root with the default component.
   */
  public static ItemScoreLevelDetailsBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreLevelDetailsBinding inflate(android.view.LayoutInflater layoutInflater
      , Object object)
  {
    // Null parent and false mean the item is not attached anywhere.
    return (ItemScoreLevelDetailsBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_item_score_level_details_view,
      null, false, object);
  }
}
