/*
 * Gives typed access to the login button, progress bar and description text of the forgot-password
 * success layout, and carries a slot for the forgot-password view model. Every inflate and bind
 * overload routes to ViewDataBinding with fragment_forgot_password_success. The non-deprecated
 * overloads pass DataBindingUtil's default component, and the object returned is the concrete
 * subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDisc;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the superclass tracks; the views come
   * from the subclass after layout mapping.
   */
  protected FragmentForgotPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnLogin, ProgressBar progress, TextView tvDisc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.progress = progress;
    this.tvDisc = tvDisc;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view.
   */
  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_success, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout, using the default component.
   */
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordSuccessBinding)bind(component, view, R.layout.fragment_forgot_password_success);
  }
}
