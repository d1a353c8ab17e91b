/*
 * Declares the binding for the profile edit layout mine_layout_activity_edit_profile: it holds
 * four row containers, an avatar image, three value TextViews and the binding of an included title
 * layout. The binding has no bindable variables. Every inflate and bind factory resolves to the
 * library's inflateInternal or bind with this layout, using the default binding component when
 * none is given.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import com.facebook.drawee.view.SimpleDraweeView;
import login.databinding.LoginLayoutTitleBinding;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirstRow;

  @NonNull
  public final ConstraintLayout clSecondRow;

  @NonNull
  public final ConstraintLayout clThirdRow;

  @NonNull
  public final ConstraintLayout clFourthRow;

  /**
   * The included title layout's own binding; callers reach the title's views through it rather
   * than through this class.
   */
  @NonNull
  public final LoginLayoutTitleBinding titleLayout;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvThirdValue;

  /**
   * Stores the views and the included binding that the subclass has taken from its mapBindings
   * slots; _localFieldCount goes straight to ViewDataBinding.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirstRow, ConstraintLayout clSecondRow, ConstraintLayout clThirdRow,
      ConstraintLayout clFourthRow, LoginLayoutTitleBinding titleLayout,
      SimpleDraweeView ivAvatar, TextView tvFirstValue, TextView tvSecondValue,
      TextView tvThirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstRow = clFirstRow;
    this.clSecondRow = clSecondRow;
    this.clThirdRow = clThirdRow;
    this.clFourthRow = clFourthRow;
    this.titleLayout = titleLayout;
    this.ivAvatar = ivAvatar;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondValue = tvSecondValue;
    this.tvThirdValue = tvThirdValue;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout's generated binding being this type.
    return (EditProfileBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditProfileBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_edit_profile, null, false, component);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as the last argument.
   */
  @Deprecated
  @NonNull
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mine_layout_activity_edit_profile for the cast to hold.
    return (EditProfileBinding)ViewDataBinding.bind(component, view, LayoutRes.mine_layout_activity_edit_profile);
  }
}
