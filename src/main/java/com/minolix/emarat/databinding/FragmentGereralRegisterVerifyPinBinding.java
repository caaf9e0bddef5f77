/*
 * Gives typed access to the views of the general registration PIN verification layout and holds
 * one bindable variable, a RegisterGeneralViewModel. Callers create it through the static inflate
 * or bind methods, which all pass the same layout resource to ViewDataBinding. They then supply a
 * view model through setViewModel, and the concrete subclass reads that model's response data to
 * fill the description text. The four PIN EditText fields, the resend and timer texts and the
 * confirm card are exposed for the hosting screen to wire up; this class attaches no listeners to
 * them.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel;

public abstract class FragmentGereralRegisterVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final TextView instrucText;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final RelativeLayout logoHolder;

  @NonNull
  public final ImageView logoImage;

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
  public final RelativeLayout secondTab;

  @NonNull
  public final LinearLayout tabLayout;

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
   * The view model last passed to setViewModel, returned by getViewModel and read by the subclass
   * on each rebind; it is null until set.
   */
  @Bindable
  protected RegisterGeneralViewModel mViewModel;

  /**
   * Each view arrives already cast from the subclass's slot array, in this parameter order; if
   * that order and the subclass's arguments fell out of step, views would land in the wrong
   * fields.
   */
  protected FragmentGereralRegisterVerifyPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnConfirm, EditText etPin1, EditText etPin2, EditText etPin3,
      EditText etPin4, RelativeLayout firstTab, TextView instrucText, LinearLayout llPin,
      RelativeLayout logoHolder, ImageView logoImage, ProgressBar progress, RelativeLayout rlEmail,
      RelativeLayout rlPin2, RelativeLayout rlPin3, RelativeLayout rlPin4,
      RelativeLayout secondTab, LinearLayout tabLayout, TextView tvDisc, TextView tvOtpDesc,
      TextView tvPinTitle, TextView tvResendOtp, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.firstTab = firstTab;
    this.instrucText = instrucText;
    this.llPin = llPin;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.progress = progress;
    this.rlEmail = rlEmail;
    this.rlPin2 = rlPin2;
    this.rlPin3 = rlPin3;
    this.rlPin4 = rlPin4;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.tvDisc = tvDisc;
    this.tvOtpDesc = tvOtpDesc;
    this.tvPinTitle = tvPinTitle;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  /**
   * Implementations only store the model and schedule a rebind, so the description updates on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable RegisterGeneralViewModel viewModel);

  @Nullable
  public RegisterGeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component; with attachToRoot false the root is used only
    // for layout parameters, and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGereralRegisterVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_gereral_register_verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGereralRegisterVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_gereral_register_verify_pin, null, false, component);
  }

  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_gereral_register_verify_pin, because that layout id
    // decides which binding the call builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentGereralRegisterVerifyPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGereralRegisterVerifyPinBinding)bind(component, view, R.layout.fragment_gereral_register_verify_pin);
  }
}
