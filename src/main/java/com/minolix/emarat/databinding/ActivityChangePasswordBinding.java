/*
 * Defines the typed view holder for the activity_change_password layout. It keeps one final field
 * per view that has an id, plus a bindable ForgotPasswordViewModel slot. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_change_password, and
 * both bind overloads end in ViewDataBinding.bind with the same layout. Where the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used. Pushing view model values into the
 * views is left to whichever subclass implements setViewModel.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.forgotpassword.viewmodel.ForgotPasswordViewModel;

/**
 * Callers reach views through these fields rather than findViewById; every field is final and set
 * once in the constructor, so it stays the same object for the life of the binding.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText etConfPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivPassConfToggle;

  @NonNull
  public final ImageView ivPassNewToggle;

  @NonNull
  public final ImageView ivPassOldToggle;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llIconsConfPass;

  @NonNull
  public final LinearLayout llNewIcons;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlConfPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setViewModel last stored. It is null until a view model is set, and
   * getViewModel just returns it without touching the views.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Each view argument is copied straight into its same-named field, so a subclass must pass the
   * views in exactly this parameter order or fields will point at the wrong views.
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView btnMenu, CardView btnUpdate,
      TextInputLayout confirmPasswordLayout, TextInputEditText etConfPassword,
      TextInputEditText etOldPassword, TextInputEditText etPassword, ImageView ivPassConfToggle,
      ImageView ivPassNewToggle, ImageView ivPassOldToggle, LinearLayout llIcons,
      LinearLayout llIconsConfPass, LinearLayout llNewIcons, TextInputLayout newPasswordLayout,
      TextInputLayout passwordLayout, ProgressBar progress, RelativeLayout rlConfPassword,
      RelativeLayout rlOldPassword, RelativeLayout rlPassword, RelativeLayout rlToolbar,
      TextView tvDesc, TextView tvDisc, TextView tvMatch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnMenu = btnMenu;
    this.btnUpdate = btnUpdate;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.etConfPassword = etConfPassword;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.ivPassConfToggle = ivPassConfToggle;
    this.ivPassNewToggle = ivPassNewToggle;
    this.ivPassOldToggle = ivPassOldToggle;
    this.llIcons = llIcons;
    this.llIconsConfPass = llIconsConfPass;
    this.llNewIcons = llNewIcons;
    this.newPasswordLayout = newPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.rlConfPassword = rlConfPassword;
    this.rlOldPassword = rlOldPassword;
    this.rlPassword = rlPassword;
    this.rlToolbar = rlToolbar;
    this.tvDesc = tvDesc;
    this.tvDisc = tvDisc;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the view model in mViewModel and schedule a rebind; a
   * null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
