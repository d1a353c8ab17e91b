/*
 * Declares the typed view references of the code login layout and the static ways to inflate it or
 * bind it. All fields are final and are filled once by the constructor from views that a binding
 * implementation has already found. Callers then reach each view without findViewById.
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
import com.hrm.module_login.view.VerificationSeekBar;
import login.databinding.LoginLayoutTitleBinding;

import app.login.onekey.LoginLayoutIds;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout flCode;

  @NonNull
  public final LinearLayout flPhone;

  /**
   * Typed as VerificationSeekBar, so callers can use its own methods without a cast.
   */
  @NonNull
  public final VerificationSeekBar seekBar;

  @NonNull
  public final TextView seekbarTip;

  /**
   * This is the binding of the included title bar, not a view. The title bar's views are reached
   * through it.
   */
  @NonNull
  public final LoginLayoutTitleBinding titleBar;

  @NonNull
  public final ImageView tvCodeToggle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLoginNavigate;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Arguments are assigned in this order, so an implementation must pass its views in exactly this
   * order. Two arguments of the same type in swapped places would still compile.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      ImageView clearPhone,
      EditText edCode,
      EditText edPhone,
      LinearLayout flCode,
      LinearLayout flPhone,
      VerificationSeekBar seekBar,
      TextView seekbarTip,
      LoginLayoutTitleBinding titleBar,
      ImageView tvCodeToggle,
      TextView tvFeedback,
      TextView tvLoginNavigate,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clearPhone = clearPhone;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.flCode = flCode;
    this.flPhone = flPhone;
    this.seekBar = seekBar;
    this.seekbarTip = seekbarTip;
    this.titleBar = titleBar;
    this.tvCodeToggle = tvCodeToggle;
    this.tvFeedback = tvFeedback;
    this.tvLoginNavigate = tvLoginNavigate;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies the layout params.
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_login_code, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved, and nothing is attached.
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_login_code, null, false);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    // The default binding component applies here, just as it does for inflate.
    return (ActivityLoginCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LoginLayoutIds.login_activity_login_code);
  }
}
