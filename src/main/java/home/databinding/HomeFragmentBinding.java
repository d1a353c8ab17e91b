/*
 * Exposes the seven views of home_layout_fragment_home: two ConstraintLayouts, a search ImageView,
 * a ViewFlipper, a MagicIndicator, a FrameLayout and a ViewPager. Static factories either inflate
 * that layout or wrap an existing view inflated from it. Each path ends in a ViewDataBinding
 * helper keyed by this layout id, and the subclass supplies the looked-up views to the protected
 * constructor, which stores them in declaration order.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_layout_fragment_home. */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Final fields assigned once. Their order matches slots 1 to 7 of the subclass's bindings array,
   * so reordering the constructor parameters would hand views to the wrong fields.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;

  public final android.widget.ImageView ivSearch;

  public final android.widget.ViewFlipper viewFlipper;

  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final android.widget.FrameLayout flTabSelect;

  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Views arrive already resolved; this constructor only records them after the base class is set
   * up with the component, root and local field count.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.constraintlayout.widget.ConstraintLayout searchLayout,
      android.widget.ImageView ivSearch,
      android.widget.ViewFlipper viewFlipper,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.FrameLayout flTabSelect,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.searchLayout = searchLayout;
    this.ivSearch = ivSearch;
    this.viewFlipper = viewFlipper;
    this.magicIndicator = magicIndicator;
    this.flTabSelect = flTabSelect;
    this.viewPager = viewPager;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root contributes only
   * layout parameters.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root to a container.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_fragment_home, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, avoiding a second inflation.
   */
  public static HomeFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(View view, Object component) {
    // The cast is valid only when the view came from home_layout_fragment_home.
    return (HomeFragmentBinding)bind(component, view, com.hrm.sdb.R.layout.home_layout_fragment_home);
  }
}
