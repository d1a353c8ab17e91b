/*
 * Declares the typed views of a layout with a phone row, a VerificationSeekBar with tip text, a
 * code input, two password inputs, a commit button and an included login title bar. It also has
 * static helpers that inflate or bind that layout through DataBindingUtil. Every helper passes
 * LoginLayoutIds.login_activity_forgot_psd, from which DataBindingUtil resolves the binding class
 * to create. Callers therefore receive a ForgotPsdBinding and never call the constructor
 * themselves.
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

public abstract class ForgotPsdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView clearPhone;

  /**
   * The LinearLayout fields are the row containers, separate from the EditText fields they hold,
   * so a whole row can be changed on its own.
   */
  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPsd;

  @NonNull
  public final EditText edPsdNew;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * A custom VerificationSeekBar view; its behaviour is defined in its own class.
   */
  @NonNull
  public final VerificationSeekBar seekBar;

  @NonNull
  public final TextView seekbarTip;

  /**
   * This is the binding of the included title layout, not a View; the title views are reached
   * through it.
   */
  @NonNull
  public final LoginLayoutTitleBinding titleBar;

  /**
   * Views must be passed in this parameter order. ForgotPsdBindingImpl supplies them from the
   * slots of its mapped array.
   */
  protected ForgotPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit,
      ImageView clearPhone,
      LinearLayout codeLayout,
      LinearLayout confirmLayout,
      EditText edCode,
      EditText edPhone,
      EditText edPsd,
      EditText edPsdNew,
      ImageView ivPhoneIcon,
      LinearLayout passwordLayout,
      LinearLayout phoneLayout,
      VerificationSeekBar seekBar,
      TextView seekbarTip,
      LoginLayoutTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.clearPhone = clearPhone;
    this.codeLayout = codeLayout;
    this.confirmLayout = confirmLayout;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPsd = edPsd;
    this.edPsdNew = edPsdNew;
    this.ivPhoneIcon = ivPhoneIcon;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.seekBar = seekBar;
    this.seekbarTip = seekbarTip;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root (if not null)
   * only supplies layout parameters.
   */
  @NonNull
  public static ForgotPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_forgot_psd, root, attachToRoot);
  }

  /**
   * Inflates with no parent and does not attach, so no container layout parameters are applied.
   */
  @NonNull
  public static ForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, LoginLayoutIds.login_activity_forgot_psd, null, false);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default
   * DataBindingComponent. The result is cast to ForgotPsdBinding.
   */
  public static ForgotPsdBinding bind(@NonNull View view) {
    return (ForgotPsdBinding) bind(DataBindingUtil.getDefaultComponent(), view, LoginLayoutIds.login_activity_forgot_psd);
  }
}
