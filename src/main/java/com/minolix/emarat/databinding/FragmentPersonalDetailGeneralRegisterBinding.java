/*
 * Gives typed references to the views of the fragment_personal_detail_general_register layout,
 * plus a slot for the RegisterGeneralViewModel that the layout binds against. Every static inflate
 * and bind method ends in a data binding library helper called with this layout's resource id, and
 * that helper builds the concrete subclass. The subclass finds the views, passes them to the
 * constructor and implements setViewModel. Callers read the public fields to attach listeners and
 * read input, and they set the view model so the subclass can refresh the bound views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.general.viewmodel.RegisterGeneralViewModel;

/**
 * Abstract, so the subclass owns change tracking and the actual view updates; this type only holds
 * the view references and the view-model field the subclass writes.
 */
public abstract class FragmentPersonalDetailGeneralRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding never switches to
   * another view after it is created; the NonNull marks hold only as long as the subclass passes
   * existing views.
   */
  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final CheckBox cbTc;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout eidLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout emiratesLayout;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEidNo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmirate;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final ImageView imgLoginUAEPass;

  @NonNull
  public final TextView instrucText;

  @NonNull
  public final ImageView ivConfPasswordToggle;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final LinearLayout llConfIcons;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView personalDetailHeader;

  @NonNull
  public final LinearLayout personalDetailHolder;

  @NonNull
  public final TextView residentialDetailHeader;

  @NonNull
  public final LinearLayout residentialDetailHolder;

  @NonNull
  public final LinearLayoutCompat residentialPasswordLayout;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final Spinner spEmirates;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTc;

  /**
   * Holds the last value given to setViewModel. It is protected so the subclass can store it and
   * read it while binding, and Bindable so a change to it can be announced to observers of this
   * binding.
   */
  @Bindable
  protected RegisterGeneralViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * for change tracking; every other argument is a view of the layout, already found and cast by
   * the subclass.
   */
  protected FragmentPersonalDetailGeneralRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEmail, CheckBox cbSms, CheckBox cbTc,
      TextInputLayout confirmPassword, TextInputLayout eidLayout, TextInputLayout emailLayout,
      TextInputLayout emiratesLayout, TextInputEditText etConfirmPassword,
      TextInputEditText etEidNo, TextInputEditText etEmail, TextInputEditText etEmirate,
      TextInputEditText etMobile, TextInputEditText etName, TextInputEditText etPassword,
      RelativeLayout firstTab, ImageView imgLoginUAEPass, TextView instrucText,
      ImageView ivConfPasswordToggle, ImageView ivPasswordToggle, LinearLayout llConfIcons,
      LinearLayout llEmail, LinearLayout llIcons, LinearLayout llSms, LinearLayout llTc,
      TextInputLayout mobileLayout, TextInputLayout nameLayout, RelativeLayout nextBtn,
      TextInputLayout passwordLayout, TextView personalDetailHeader,
      LinearLayout personalDetailHolder, TextView residentialDetailHeader,
      LinearLayout residentialDetailHolder, LinearLayoutCompat residentialPasswordLayout,
      RelativeLayout secondTab, Spinner spEmirates, LinearLayout tabLayout, TextView tvDesc,
      TextView tvMatch, TextView tvMessage, TextView tvOr, TextView tvTc) {
    // The base class keeps the root view and sizes its observer slots from _localFieldCount before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmail = cbEmail;
    this.cbSms = cbSms;
    this.cbTc = cbTc;
    this.confirmPassword = confirmPassword;
    this.eidLayout = eidLayout;
    this.emailLayout = emailLayout;
    this.emiratesLayout = emiratesLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etEidNo = etEidNo;
    this.etEmail = etEmail;
    this.etEmirate = etEmirate;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.firstTab = firstTab;
    this.imgLoginUAEPass = imgLoginUAEPass;
    this.instrucText = instrucText;
    this.ivConfPasswordToggle = ivConfPasswordToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.llConfIcons = llConfIcons;
    this.llEmail = llEmail;
    this.llIcons = llIcons;
    this.llSms = llSms;
    this.llTc = llTc;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.nextBtn = nextBtn;
    this.passwordLayout = passwordLayout;
    this.personalDetailHeader = personalDetailHeader;
    this.personalDetailHolder = personalDetailHolder;
    this.residentialDetailHeader = residentialDetailHeader;
    this.residentialDetailHolder = residentialDetailHolder;
    this.residentialPasswordLayout = residentialPasswordLayout;
    this.secondTab = secondTab;
    this.spEmirates = spEmirates;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvMatch = tvMatch;
    this.tvMessage = tvMessage;
    this.tvOr = tvOr;
    this.tvTc = tvTc;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RegisterGeneralViewModel viewModel);

  @Nullable
  public RegisterGeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalDetailGeneralRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil is the one
    // applied to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailGeneralRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters and leaves the result detached.
    return ViewDataBinding.<FragmentPersonalDetailGeneralRegisterBinding>inflateInternal(inflater, R.layout.fragment_personal_detail_general_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDetailGeneralRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailGeneralRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root, and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<FragmentPersonalDetailGeneralRegisterBinding>inflateInternal(inflater, R.layout.fragment_personal_detail_general_register, null, false, component);
  }

  public static FragmentPersonalDetailGeneralRegisterBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bind and inflate set up bindings the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailGeneralRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds the binding for this layout id, so the view passed
    // in must be the root of that layout.
    return (FragmentPersonalDetailGeneralRegisterBinding)bind(component, view, R.layout.fragment_personal_detail_general_register);
  }
}
