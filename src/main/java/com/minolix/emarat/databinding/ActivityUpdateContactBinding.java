/*
 * Declares the typed binding for the activity_update_contact layout. It holds one final field per
 * view that screen code uses, plus a nullable TenantProfile in mSourceData. Callers get an
 * instance through the static inflate or bind methods, which pass this layout id to
 * ViewDataBinding. The implementing subclass passes the found views into the protected constructor
 * and defines setSourceData, which is how the contact and billing text fields receive their
 * values. The toolbar, headers, update button and progress bar are only exposed as views for
 * screen code to drive directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.TenantProfile;

/**
 * Abstract because the subclass supplies setSourceData and the rebind logic. This type fixes only
 * the set of views and the bindable profile.
 */
public abstract class ActivityUpdateContactBinding extends ViewDataBinding {
  /**
   * The view fields below are final and assigned once in the constructor, so a binding keeps the
   * same view objects for its whole life. Which layout view lands in which field is decided by
   * whoever calls the constructor.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView billingDetailHeader;

  @NonNull
  public final LinearLayout billingDetailHolder;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView contactPersonDetailHeader;

  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputLayout etAreaLayout;

  @NonNull
  public final TextInputEditText etBillingAddress;

  @NonNull
  public final TextInputLayout etBillingAddressLayout;

  @NonNull
  public final TextInputEditText etBillingCompName;

  @NonNull
  public final TextInputLayout etBillingCompNameLayout;

  @NonNull
  public final TextInputEditText etBillingPersonEmail;

  @NonNull
  public final TextInputLayout etBillingPersonEmailLayout;

  @NonNull
  public final TextInputEditText etBillingPersonName;

  @NonNull
  public final TextInputLayout etBillingPersonNameLayout;

  @NonNull
  public final TextInputEditText etBillingVatNo;

  @NonNull
  public final TextInputLayout etBillingVatNoLayout;

  @NonNull
  public final TextInputEditText etCpEmail;

  @NonNull
  public final TextInputLayout etCpEmailLayout;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameLayout;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final LinearLayout llBillDetails;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rightBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TenantProfile mSourceData;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view
   * under the field of the same name. Parameters follow the fields' alphabetical order. Callers
   * must keep that order exactly, because many neighbours share a type and a swapped pair would
   * still compile.
   */
  protected ActivityUpdateContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView billingDetailHeader, LinearLayout billingDetailHolder,
      ImageView btnMenu, RelativeLayout btnUpdate, TextView contactPersonDetailHeader,
      TextInputEditText etArea, TextInputLayout etAreaLayout, TextInputEditText etBillingAddress,
      TextInputLayout etBillingAddressLayout, TextInputEditText etBillingCompName,
      TextInputLayout etBillingCompNameLayout, TextInputEditText etBillingPersonEmail,
      TextInputLayout etBillingPersonEmailLayout, TextInputEditText etBillingPersonName,
      TextInputLayout etBillingPersonNameLayout, TextInputEditText etBillingVatNo,
      TextInputLayout etBillingVatNoLayout, TextInputEditText etCpEmail,
      TextInputLayout etCpEmailLayout, TextInputEditText etName, TextInputLayout etNameLayout,
      TextInputEditText etPhone, TextInputLayout etPhoneLayout, LinearLayout llBillDetails,
      ProgressBar progress, RelativeLayout rightBar, RelativeLayout rlToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.billingDetailHeader = billingDetailHeader;
    this.billingDetailHolder = billingDetailHolder;
    this.btnMenu = btnMenu;
    this.btnUpdate = btnUpdate;
    this.contactPersonDetailHeader = contactPersonDetailHeader;
    this.etArea = etArea;
    this.etAreaLayout = etAreaLayout;
    this.etBillingAddress = etBillingAddress;
    this.etBillingAddressLayout = etBillingAddressLayout;
    this.etBillingCompName = etBillingCompName;
    this.etBillingCompNameLayout = etBillingCompNameLayout;
    this.etBillingPersonEmail = etBillingPersonEmail;
    this.etBillingPersonEmailLayout = etBillingPersonEmailLayout;
    this.etBillingPersonName = etBillingPersonName;
    this.etBillingPersonNameLayout = etBillingPersonNameLayout;
    this.etBillingVatNo = etBillingVatNo;
    this.etBillingVatNoLayout = etBillingVatNoLayout;
    this.etCpEmail = etCpEmail;
    this.etCpEmailLayout = etCpEmailLayout;
    this.etName = etName;
    this.etNameLayout = etNameLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.llBillDetails = llBillDetails;
    this.progress = progress;
    this.rightBar = rightBar;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. How a new profile reaches the views is left to the implementation.
   */
  public abstract void setSourceData(@Nullable TenantProfile sourceData);

  @Nullable
  public TenantProfile getSourceData() {
    return mSourceData;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_update_contact through inflateInternal. A null root leaves nothing
   * for attachToRoot to attach to.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateContactBinding>inflateInternal(inflater, R.layout.activity_update_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, by way of the overload below.
   */
  @NonNull
  public static ActivityUpdateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateContactBinding>inflateInternal(inflater, R.layout.activity_update_contact, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree. The view should be the
   * root of activity_update_contact.
   */
  public static ActivityUpdateContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type.
    return (ActivityUpdateContactBinding)bind(component, view, R.layout.activity_update_contact);
  }
}
