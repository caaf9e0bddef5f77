/*
 * Holds typed references to the views of the create-sub-account layout, together with the view
 * model bound to it. It also offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_create_sub_account, so the object returned is whatever concrete binding the
 * data binding runtime maps to that layout. The constructor only stores the view references its
 * subclass passes in. Setting the view model is left abstract, so getViewModel returns only what a
 * subclass has written to mViewModel.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreateSubAccountViewModel;

public abstract class FragmentCreateSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final CardView btnCreateSubAcc;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout contactPersonEmailLayout;

  @NonNull
  public final TextInputLayout contactPersonNameLayout;

  @NonNull
  public final TextInputLayout contactPersonNumberLayout;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etRole;

  @NonNull
  public final ImageView ivConfPasswordToggle;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llConfIcons;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout personalDetailHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout role;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMatch;

  @Bindable
  protected CreateSubAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are stored as given, with no checks, so their order must
   * match the fields.
   */
  protected FragmentCreateSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, CardView btnCreateSubAcc, CheckBox checkbox, TextInputLayout confirmPassword,
      TextInputLayout contactPersonEmailLayout, TextInputLayout contactPersonNameLayout,
      TextInputLayout contactPersonNumberLayout, TextInputEditText etConfirmPassword,
      TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etPassword,
      TextInputEditText etPhone, TextInputEditText etRole, ImageView ivConfPasswordToggle,
      ImageView ivPasswordToggle, LinearLayout llAccept, LinearLayout llConfIcons,
      LinearLayout llIcons, TextInputLayout passwordLayout, LinearLayout personalDetailHolder,
      ProgressBar progress, TextInputLayout role, TextView tvDesc, TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnCreateSubAcc = btnCreateSubAcc;
    this.checkbox = checkbox;
    this.confirmPassword = confirmPassword;
    this.contactPersonEmailLayout = contactPersonEmailLayout;
    this.contactPersonNameLayout = contactPersonNameLayout;
    this.contactPersonNumberLayout = contactPersonNumberLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRole = etRole;
    this.ivConfPasswordToggle = ivConfPasswordToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.llAccept = llAccept;
    this.llConfIcons = llConfIcons;
    this.llIcons = llIcons;
    this.passwordLayout = passwordLayout;
    this.personalDetailHolder = personalDetailHolder;
    this.progress = progress;
    this.role = role;
    this.tvDesc = tvDesc;
    this.tvMatch = tvMatch;
  }

  /**
   * Abstract so each concrete binding decides how a new model marks its views for refresh.
   */
  public abstract void setViewModel(@Nullable CreateSubAccountViewModel viewModel);

  @Nullable
  public CreateSubAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; passing a parent with attachToRoot false lets the
   * parent supply layout params without adding the view to it.
   */
  @NonNull
  public static FragmentCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing an explicit component is the deprecated route; inflateInternal inflates the layout
    // and returns the binding registered for it.
    return ViewDataBinding.<FragmentCreateSubAccountBinding>inflateInternal(inflater, R.layout.fragment_create_sub_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params only take effect once the caller adds
    // the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the single-argument inflate above.
    return ViewDataBinding.<FragmentCreateSubAccountBinding>inflateInternal(inflater, R.layout.fragment_create_sub_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_create_sub_account layout, or the lookup by layout id
   * cannot produce this type.
   */
  public static FragmentCreateSubAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSubAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this binding.
    return (FragmentCreateSubAccountBinding)bind(component, view, R.layout.fragment_create_sub_account);
  }
}
