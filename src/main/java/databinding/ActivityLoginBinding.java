/*
 * Declares the typed view references of the password login layout and the static entry points that
 * inflate it or bind it. The fields are final and are filled once by the constructor, which
 * ActivityLoginBindingImpl calls with views it has already found. Callers then reach every view
 * through this type without findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import login.databinding.LoginLayoutTitleBinding;

import app.login.onekey.LoginLayoutIds;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPsd;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * This is the binding of the included title bar layout, not a view. The title bar's own views
   * are reached through it.
   */
  @NonNull
  public final LoginLayoutTitleBinding titleBar;

  @NonNull
  public final ImageView togglePassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The parameter order must match the casts in ActivityLoginBindingImpl. Swapping two parameters
   * of the same type would still compile but would wire the wrong view. The Impl passes 1 for
   * _localFieldCount, which accounts for the title bar.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLayout,
      TextView btnLogin,
      ImageView clearPhone,
      EditText edPhone,
      EditText edPsd,
      ImageView ivPasswordVisibility,
      LinearLayout passwordLayout,
      LoginLayoutTitleBinding titleBar,
      ImageView togglePassword,
      TextView tvForgotPassword,
      TextView tvLoginCode,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.btnLogin = btnLogin;
    this.clearPhone = clearPhone;
    this.edPhone = edPhone;
    this.edPsd = edPsd;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.passwordLayout = passwordLayout;
    this.titleBar = titleBar;
    this.togglePassword = togglePassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginCode = tvLoginCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_login_psd, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_login_psd, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component, so any binding component set through DataBindingUtil also
    // applies here.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, LoginLayoutIds.login_activity_login_psd);
  }
}
