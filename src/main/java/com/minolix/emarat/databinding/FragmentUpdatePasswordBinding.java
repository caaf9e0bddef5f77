/*
 * Abstract binding for the update-password layout that holds fourteen view references and a
 * bindable ForgotPasswordViewModel. Its inflate and bind factories are tied to
 * R.layout.fragment_update_password. The subclass the library instantiates implements
 * setViewModel, storing the model in mViewModel and scheduling a rebind, while getViewModel only
 * reads that field back. Inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent and then reach ViewDataBinding.inflateInternal, and bind
 * overloads go through ViewDataBinding.bind with the same layout id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  /**
   * A CardView acting as the update button; nothing in this binding attaches a click listener to
   * it.
   */
  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputEditText etConfPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivPassConfToggle;

  @NonNull
  public final ImageView ivPassNewToggle;

  @NonNull
  public final LinearLayout llConfIcons;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the update-password
   * subclass passes 4.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnUpdate, TextInputLayout confirmPassword,
      TextInputEditText etConfPassword, TextInputEditText etPassword, ImageView ivPassConfToggle,
      ImageView ivPassNewToggle, LinearLayout llConfIcons, LinearLayout llEt, LinearLayout llIcons,
      TextInputLayout passwordLayout, ProgressBar progress, TextView tvDisc, TextView tvMatch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.confirmPassword = confirmPassword;
    this.etConfPassword = etConfPassword;
    this.etPassword = etPassword;
    this.ivPassConfToggle = ivPassConfToggle;
    this.ivPassNewToggle = ivPassNewToggle;
    this.llConfIcons = llConfIcons;
    this.llEt = llEt;
    this.llIcons = llIcons;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.tvDisc = tvDisc;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up the model's LiveData
   * values.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup by layout id to this binding type.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
