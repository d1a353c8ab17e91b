/*
 * Holds typed references to the views of the my-grade screen and provides static bind and inflate
 * entry points that return this type. The short overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal with LayoutRes.mine_layout_activity_my_grade and cast the result to this class.
 * A concrete subclass looks up the views and passes them to the constructor once; every field is
 * final, so they never change afterwards.
 */
package mine.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LayoutRes;
import com.drake.brv.PageRefreshLayout;

/**
 * Abstract, so bind and inflate always hand back a concrete subclass, reached through the cast on
 * the base-class result.
 */
public abstract class ActivityMyGradeBinding extends ViewDataBinding
{
  public final androidx.constraintlayout.widget.ConstraintLayout clGradeDetails;
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  public final ImageView ivBack;
  public final ImageView ivBg;
  public final ProgressBar proGrade;
  public final PageRefreshLayout refreshGradeDetails;
  public final RecyclerView rlvGradeDetails;
  public final TextView tvEmpiricalValue;
  public final TextView tvGrowthValue;
  public final TextView tvLeftLv;
  public final TextView tvRightLv;
  public final TextView tvUpgradeValue;

  /**
   * Takes seventeen views in the layout's parameter order but keeps twelve as fields; clTip,
   * llGrowthValue, ll_Pro, tvScoreDetails and tvTitle are accepted without being stored, so code
   * that needs them has to find them from the root view.
   */
  public ActivityMyGradeBinding(Object object,android.view.View root,int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl_GradeDetails
      , androidx.constraintlayout.widget.ConstraintLayout clTip
      , androidx.constraintlayout.widget.ConstraintLayout cl_Title
      , ImageView ivBack
      , ImageView ivBg
      , androidx.appcompat.widget.LinearLayoutCompat llGrowthValue
      , androidx.appcompat.widget.LinearLayoutCompat ll_Pro
      , ProgressBar proGrade
      , PageRefreshLayout refreshGradeDetails
      , RecyclerView rlvGradeDetails
      , TextView tvEmpiricalValue
      , TextView tvGrowthValue
      , TextView tvLeftLv
      , TextView tvRightLv
      , TextView tvScoreDetails
      , TextView tvTitle
      , TextView tvUpgradeValue
      )
  {
    // localFieldCount tells the base class how many observed fields to track; the implementation
    // passes 0.
    super(object, root, localFieldCount);
    this.clGradeDetails = cl_GradeDetails;
    this.clTitle = cl_Title;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.proGrade = proGrade;
    this.refreshGradeDetails = refreshGradeDetails;
    this.rlvGradeDetails = rlvGradeDetails;
    this.tvEmpiricalValue = tvEmpiricalValue;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLeftLv = tvLeftLv;
    this.tvRightLv = tvRightLv;
    this.tvUpgradeValue = tvUpgradeValue;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, which stays null
   * unless DataBindingUtil.setDefaultComponent was called.
   */
  public static ActivityMyGradeBinding bind(android.view.View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the returned root is not
   * added to it.
   */
  public static ActivityMyGradeBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent)
  {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding bind(android.view.View view, Object object)
  {
    // The layout id tells the base class which layout the view came from; the cast assumes the
    // binding it yields belongs to this class.
    return (ActivityMyGradeBinding)ViewDataBinding.bind(object, view, LayoutRes.mine_layout_activity_my_grade);
  }

  @Deprecated
  public static ActivityMyGradeBinding inflate(android.view.LayoutInflater layoutInflater,
      android.view.ViewGroup parent,boolean attachToParent,Object object)
  {
    return (ActivityMyGradeBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_activity_my_grade,
        parent, attachToParent, object);
  }

  /**
   * Inflates detached: it is the same as passing a null parent and false.
   */
  public static ActivityMyGradeBinding inflate(android.view.LayoutInflater layoutInflater)
  {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding inflate(android.view.LayoutInflater layoutInflater,
      Object object)
  {
    return (ActivityMyGradeBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.mine_layout_activity_my_grade,
      null, false, object);
  }
}
