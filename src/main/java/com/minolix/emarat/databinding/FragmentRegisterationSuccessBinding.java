/*
 * Holds the views of the fragment_registeration_success layout (two images, a button and two text
 * views) and two bindable String variables, a reference number and a user name. inflate creates
 * the layout and bind wraps an existing one; both return the concrete subclass, which supplies the
 * views through the protected constructor. The getters only return mReferenceNumber and mUserName,
 * and the setters are left abstract for that subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentRegisterationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final TextView dialogTitle;

  @Bindable
  protected String mReferenceNumber;

  @Bindable
  protected String mUserName;

  /**
   * The argument order checkIcon, closeDialog, continueBtn, dialogDetail, dialogTitle must be
   * kept. The two ImageViews could be swapped without a compile error, and so could the two
   * TextViews.
   */
  protected FragmentRegisterationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, ImageView closeDialog, Button continueBtn,
      TextView dialogDetail, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.closeDialog = closeDialog;
    this.continueBtn = continueBtn;
    this.dialogDetail = dialogDetail;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FragmentRegisterationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses whether root receives the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterationSuccessBinding>inflateInternal(inflater, R.layout.fragment_registeration_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterationSuccessBinding>inflateInternal(inflater, R.layout.fragment_registeration_success, null, false, component);
  }

  @NonNull
  public static FragmentRegisterationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_registeration_success.
    return (FragmentRegisterationSuccessBinding)bind(component, view, R.layout.fragment_registeration_success);
  }

  @Nullable
  public String getReferenceNumber() {
    // Returns the last stored value, or null.
    return mReferenceNumber;
  }

  /**
   * Only declared here; how the value reaches the views is up to the subclass.
   */
  public abstract void setReferenceNumber(@Nullable String referenceNumber);

  @Nullable
  public String getUserName() {
    // Null until a user name has been stored in mUserName.
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);
}
