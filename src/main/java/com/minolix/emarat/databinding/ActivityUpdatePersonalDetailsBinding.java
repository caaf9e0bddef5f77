/*
 * Declares the typed binding for the activity_update_personal_details layout. It holds fields for
 * the toolbar, the name, email, mobile, emirate and ID text inputs, an emirates Spinner, SMS and
 * email CheckBoxes with their rows, the update button and the progress bar. Like the contact
 * binding, it holds a nullable TenantProfile in mSourceData behind an abstract setSourceData.
 * Instances come from the static inflate and bind methods, which pass this layout id to
 * ViewDataBinding. The implementing subclass fills the constructor with the found views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.TenantProfile;

/**
 * Abstract so the subclass can define setSourceData and rebinding. This type fixes only the views
 * and the bindable profile.
 */
public abstract class ActivityUpdatePersonalDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, from the argument of the same name.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final TextInputLayout eidLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout emiratesLayout;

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
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final LinearLayout personalDetailHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rightBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Spinner spEmirates;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TenantProfile mSourceData;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view.
   * Parameters are in the fields' alphabetical order. Several neighbours share a type, such as the
   * five TextInputEditText arguments, so a swap would compile and put the wrong view in a field.
   */
  protected ActivityUpdatePersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView btnMenu, RelativeLayout btnUpdate,
      CheckBox cbEmail, CheckBox cbSms, TextInputLayout eidLayout, TextInputLayout emailLayout,
      TextInputLayout emiratesLayout, TextInputEditText etEidNo, TextInputEditText etEmail,
      TextInputEditText etEmirate, TextInputEditText etMobile, TextInputEditText etName,
      LinearLayout llEmail, LinearLayout llSms, TextInputLayout mobileLayout,
      TextInputLayout nameLayout, LinearLayout personalDetailHolder, ProgressBar progress,
      RelativeLayout rightBar, RelativeLayout rlToolbar, Spinner spEmirates, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnMenu = btnMenu;
    this.btnUpdate = btnUpdate;
    this.cbEmail = cbEmail;
    this.cbSms = cbSms;
    this.eidLayout = eidLayout;
    this.emailLayout = emailLayout;
    this.emiratesLayout = emiratesLayout;
    this.etEidNo = etEidNo;
    this.etEmail = etEmail;
    this.etEmirate = etEmirate;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llEmail = llEmail;
    this.llSms = llSms;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.personalDetailHolder = personalDetailHolder;
    this.progress = progress;
    this.rightBar = rightBar;
    this.rlToolbar = rlToolbar;
    this.spEmirates = spEmirates;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, and the implementation decides what a new profile does.
   */
  public abstract void setSourceData(@Nullable TenantProfile sourceData);

  @Nullable
  public TenantProfile getSourceData() {
    return mSourceData;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the tree is added to
   * root.
   */
  @NonNull
  public static ActivityUpdatePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_update_personal_details through inflateInternal. A null root means
   * there is no parent to attach to.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_update_personal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, via the overload below.
   */
  @NonNull
  public static ActivityUpdatePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_update_personal_details, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new tree.
   */
  public static ActivityUpdatePersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityUpdatePersonalDetailsBinding)bind(component, view, R.layout.activity_update_personal_details);
  }
}
