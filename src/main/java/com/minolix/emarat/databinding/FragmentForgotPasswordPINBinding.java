/*
 * Gives typed access to the views of the forgot-password PIN layout and holds the forgot-password
 * view model they bind to. Every static inflate and bind factory funnels into ViewDataBinding with
 * the fragment_forgot_password_p_i_n layout, and the concrete subclass that comes back does the
 * binding work. Callers obtain instances through these factories, because the constructor is
 * protected.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordPINBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnConfirm;

  /**
   * The four PIN EditTexts, which the subclass keeps two-way bound, each to its own view-model
   * LiveData.
   */
  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPin2;

  @NonNull
  public final RelativeLayout rlPin3;

  @NonNull
  public final RelativeLayout rlPin4;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvOtpDesc;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Protected so the subclass can read it while binding. Only the subclass's setViewModel writes
   * it, and it stays null until a model is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout. _localFieldCount
   * is how many observable sources the superclass tracks for change callbacks.
   */
  protected FragmentForgotPasswordPINBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnConfirm, EditText etPin1, EditText etPin2, EditText etPin3, EditText etPin4,
      LinearLayout llPin, ProgressBar progress, RelativeLayout rlEmail, RelativeLayout rlPin2,
      RelativeLayout rlPin3, RelativeLayout rlPin4, TextView tvDisc, TextView tvOtpDesc,
      TextView tvPinTitle, TextView tvResendOtp, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.llPin = llPin;
    this.progress = progress;
    this.rlEmail = rlEmail;
    this.rlPin2 = rlPin2;
    this.rlPin3 = rlPin3;
    this.rlPin4 = rlPin4;
    this.tvDisc = tvDisc;
    this.tvOtpDesc = tvOtpDesc;
    this.tvPinTitle = tvPinTitle;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  /**
   * The subclass decides here whether setting the model also marks views dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app-wide default binding component. When attachToRoot is true, the inflated
   * root is added to root.
   */
  @NonNull
  public static FragmentForgotPasswordPINBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordPINBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordPINBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_p_i_n, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentForgotPasswordPINBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordPINBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordPINBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_p_i_n, null, false, component);
  }

  /**
   * Wraps an already-inflated view tree of this layout, using the default component.
   */
  public static FragmentForgotPasswordPINBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordPINBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordPINBinding)bind(component, view, R.layout.fragment_forgot_password_p_i_n);
  }
}
