/*
 * Base binding of the login title bar (login_layout_title), holding its back button, back area and
 * title text for the screens that include it. Subclasses fill the final fields once from the
 * mapped views, and the static methods inflate or bind through DataBindingUtil, which chooses the
 * concrete class.
 */
package login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.login.onekey.LoginLayoutIds;

public abstract class LoginLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView titleText;

  protected LoginLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      FrameLayout backLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static LoginLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_layout_title, root, attachToRoot);
  }

  @NonNull
  public static LoginLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_layout_title, null, false);
  }

  public static LoginLayoutTitleBinding bind(@NonNull View view) {
    // The view must be the root of login_layout_title; the cast throws ClassCastException for
    // another binding type.
    return (LoginLayoutTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, LoginLayoutIds.login_layout_title);
  }
}
