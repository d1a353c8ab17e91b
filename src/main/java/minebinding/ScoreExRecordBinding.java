/*
 * Declares the exchange-record screen's title bar, back button, title text, tab layout and
 * ViewPager2, set once by the subclass constructor, and inflates or binds
 * mine_layout_activity_score_ex_record through DataBindingUtil with its default component.
 */
package minebinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mineres.MineLayoutIds;

/**
 * Base binding of the exchange-record screen (mine_layout_activity_score_ex_record). It holds view references only and declares no
 * bound variables.
 */
public abstract class ScoreExRecordBinding extends ViewDataBinding
{
  public final android.widget.ImageView backButton;
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
  /**
   * The tabs and the ViewPager2 are kept side by side; nothing here links them.
   */
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final android.widget.TextView titleText;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ScoreExRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView backButton
      , androidx.constraintlayout.widget.ConstraintLayout clTitle
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView titleText
      , androidx.viewpager2.widget.ViewPager2 viewPager
      )
  {
    // localFieldCount is the number of observed fields; ScoreExRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static ScoreExRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
  {
    // With attachToRoot false the parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, MineLayoutIds.mine_layout_activity_score_ex_record, root, attachToRoot);
  }

  public static ScoreExRecordBinding bind(android.view.View view)
  {
    // Casts the result, so the view must be that layout's root.
    return (ScoreExRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, MineLayoutIds.mine_layout_activity_score_ex_record);
  }
}
