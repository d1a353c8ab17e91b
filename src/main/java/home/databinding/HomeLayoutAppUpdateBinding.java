/*
 * Holds the views of the home_layout_app_update layout: a version label, a RecyclerView, a
 * progress bar with its text, an update button and a close icon. No data variable is declared, so
 * callers fill and listen to every view directly through these fields. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding, and the short forms use the default
 * component.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of home_layout_app_update. */
public abstract class HomeLayoutAppUpdateBinding extends ViewDataBinding {
  /**
   * No binding expression sets this view; the caller writes the version text.
   */
  public final android.widget.TextView tvVersion;

  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Neither this view nor tvProgress is linked to anything by the binding. Callers update both
   * themselves whenever the progress changes.
   */
  public final android.widget.ProgressBar progressBar;

  public final android.widget.TextView tvProgress;

  /**
   * A TextView used as a button. Its click listener is attached by the caller.
   */
  public final android.widget.TextView btnUpdate;

  public final android.widget.ImageView ivClose;

  /**
   * The parameter order must match the index order 1 to 6 used by the concrete subclass.
   */
  protected HomeLayoutAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersion,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvProgress,
      android.widget.TextView btnUpdate,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.rv = rv;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
  }

  /**
   * Uses the default component. The root is added to root only when attachToRoot is true.
   */
  public static HomeLayoutAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeLayoutAppUpdateBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_app_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  public static HomeLayoutAppUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutAppUpdateBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HomeLayoutAppUpdateBinding>inflateInternal(inflater, com.hrm.sdb.R.layout.home_layout_app_update, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_layout_app_update.
   */
  public static HomeLayoutAppUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutAppUpdateBinding bind(View view, Object component) {
    return (HomeLayoutAppUpdateBinding)bind(component, view, com.hrm.sdb.R.layout.home_layout_app_update);
  }
}
