/*
 * Declares the handle for the forgot-password screen: the reset button, the e-mail field and a
 * bindable ForgotPasswordViewModel. inflate on fragment_forgot_password, or bind on an inflated
 * view, builds the subclass. The subclass's setViewModel stores the model in mViewModel, and
 * getViewModel reads it back.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

/**
 * Binding for fragment_forgot_password: the e-mail field and the reset button. The viewModel
 * variable is kept for the fragment; no view reads it.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnReset;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * The subclass reads this field in each binding pass and in its e-mail text listener, so the
   * model drives etEmail.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, which gives one slot for the observed e-mail
   * LiveData.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnReset, TextInputEditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etEmail = etEmail;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind that reads the e-mail
   * again.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and attaches to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_forgot_password, because the layout id picks the
    // binding type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
