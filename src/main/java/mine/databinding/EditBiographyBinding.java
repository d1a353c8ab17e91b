/*
 * Declares the binding for the biography edit layout mine_layout_activity_biography_edit: it
 * exposes the text field, a counter TextView and two TextViews named cancel and sure. The binding
 * has no bindable variables. Its static inflate and bind factories fill in the default binding
 * component and cast the library's result to this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

public abstract class EditBiographyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBiography;

  @NonNull
  public final TextView tvBiographyNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the views that the subclass has taken from its mapBindings slots; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public EditBiographyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBiography, TextView tvBiographyNum, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBiography = etBiography;
    this.tvBiographyNum = tvBiographyNum;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static EditBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout's generated binding being this type.
    return (EditBiographyBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_biography_edit, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditBiographyBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_biography_edit, null, false, component);
  }

  @NonNull
  public static EditBiographyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditBiographyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of mine_layout_activity_biography_edit for the cast to hold.
    return (EditBiographyBinding)ViewDataBinding.bind(component, view, LayoutRes.mine_layout_activity_biography_edit);
  }
}
