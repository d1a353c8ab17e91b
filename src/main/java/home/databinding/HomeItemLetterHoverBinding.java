/*
 * Declares the view holder for home_item_letter_hover: one TextView tvLetter and a
 * CityChoiceFragment.CityItem variable. The subclass writes the item's text into tvLetter during
 * executeBindings. This class stores the item and offers static inflate and bind entry points tied
 * to the layout id.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_item_letter_hover. */
public abstract class HomeItemLetterHoverBinding extends ViewDataBinding {
  public final android.widget.TextView tvLetter;

  /**
   * The city item last given to setSdb. Null is allowed and gives empty letter text.
   */
  public app.home.tab.CityChoiceFragment.CityItem mSdb;

  protected HomeItemLetterHoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
  }

  public abstract void setSdb(app.home.tab.CityChoiceFragment.CityItem Sdb);

  /**
   * Returns the stored item unchanged, or null before any setSdb call.
   */
  public app.home.tab.CityChoiceFragment.CityItem getSdb() {
    return mSdb;
  }

  /**
   * Inflates with the default binding component and adds the view to root only when attachToRoot
   * is true.
   */
  public static HomeItemLetterHoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLetterHoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeItemLetterHoverBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_letter_hover, root, attachToRoot, component);
  }

  public static HomeItemLetterHoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLetterHoverBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeItemLetterHoverBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_item_letter_hover, null, false, component);
  }

  /**
   * Binds onto a view already created from this layout.
   */
  public static HomeItemLetterHoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLetterHoverBinding bind(View view, Object component) {
    return (HomeItemLetterHoverBinding)bind(component, view, com.hrm.sdb.R.layout.home_item_letter_hover);
  }
}
