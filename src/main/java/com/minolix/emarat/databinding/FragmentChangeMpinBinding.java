/*
 * Holds typed references to the views of the fragment_change_mpin layout and exposes a bindable
 * ChangeMPINViewModel. The layout's fields form three groups, etOldPin, etNewPin and etConfPin,
 * each numbered 1 to 4 with matching rl containers, plus a btnSave CardView. The static inflate
 * methods build the view tree through ViewDataBinding.inflateInternal. The bind methods wrap a
 * view already inflated from that layout. Because the class is abstract, both return a subclass,
 * and that subclass supplies setViewModel; the constructor only stores the views it is handed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.profile.viewmodel.ChangeMPINViewModel;

public abstract class FragmentChangeMpinBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final EditText etConfPin1;

  @NonNull
  public final EditText etConfPin2;

  @NonNull
  public final EditText etConfPin3;

  @NonNull
  public final EditText etConfPin4;

  @NonNull
  public final EditText etNewPin1;

  @NonNull
  public final EditText etNewPin2;

  @NonNull
  public final EditText etNewPin3;

  @NonNull
  public final EditText etNewPin4;

  @NonNull
  public final EditText etOldPin1;

  @NonNull
  public final EditText etOldPin2;

  @NonNull
  public final EditText etOldPin3;

  @NonNull
  public final EditText etOldPin4;

  @NonNull
  public final LinearLayout llConfPin;

  @NonNull
  public final LinearLayout llNewPin;

  @NonNull
  public final LinearLayout llOldPin;

  @NonNull
  public final RelativeLayout rlConfPin1;

  @NonNull
  public final RelativeLayout rlConfPin2;

  @NonNull
  public final RelativeLayout rlConfPin3;

  @NonNull
  public final RelativeLayout rlConfPin4;

  @NonNull
  public final RelativeLayout rlConfPinView;

  @NonNull
  public final RelativeLayout rlNewPin1;

  @NonNull
  public final RelativeLayout rlNewPin2;

  @NonNull
  public final RelativeLayout rlNewPin3;

  @NonNull
  public final RelativeLayout rlNewPin4;

  @NonNull
  public final RelativeLayout rlNewPinView;

  @NonNull
  public final RelativeLayout rlOldPin1;

  @NonNull
  public final RelativeLayout rlOldPin2;

  @NonNull
  public final RelativeLayout rlOldPin3;

  @NonNull
  public final RelativeLayout rlOldPin4;

  @NonNull
  public final RelativeLayout rlOldPinView;

  @Bindable
  protected ChangeMPINViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the ViewDataBinding superclass. Every other argument is
   * stored by position with no checks, and many parameters share the EditText or RelativeLayout
   * type, so two swapped arguments still compile and would silently attach the wrong pin box to a
   * field.
   */
  protected FragmentChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSave, EditText etConfPin1, EditText etConfPin2, EditText etConfPin3,
      EditText etConfPin4, EditText etNewPin1, EditText etNewPin2, EditText etNewPin3,
      EditText etNewPin4, EditText etOldPin1, EditText etOldPin2, EditText etOldPin3,
      EditText etOldPin4, LinearLayout llConfPin, LinearLayout llNewPin, LinearLayout llOldPin,
      RelativeLayout rlConfPin1, RelativeLayout rlConfPin2, RelativeLayout rlConfPin3,
      RelativeLayout rlConfPin4, RelativeLayout rlConfPinView, RelativeLayout rlNewPin1,
      RelativeLayout rlNewPin2, RelativeLayout rlNewPin3, RelativeLayout rlNewPin4,
      RelativeLayout rlNewPinView, RelativeLayout rlOldPin1, RelativeLayout rlOldPin2,
      RelativeLayout rlOldPin3, RelativeLayout rlOldPin4, RelativeLayout rlOldPinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfPin1 = etConfPin1;
    this.etConfPin2 = etConfPin2;
    this.etConfPin3 = etConfPin3;
    this.etConfPin4 = etConfPin4;
    this.etNewPin1 = etNewPin1;
    this.etNewPin2 = etNewPin2;
    this.etNewPin3 = etNewPin3;
    this.etNewPin4 = etNewPin4;
    this.etOldPin1 = etOldPin1;
    this.etOldPin2 = etOldPin2;
    this.etOldPin3 = etOldPin3;
    this.etOldPin4 = etOldPin4;
    this.llConfPin = llConfPin;
    this.llNewPin = llNewPin;
    this.llOldPin = llOldPin;
    this.rlConfPin1 = rlConfPin1;
    this.rlConfPin2 = rlConfPin2;
    this.rlConfPin3 = rlConfPin3;
    this.rlConfPin4 = rlConfPin4;
    this.rlConfPinView = rlConfPinView;
    this.rlNewPin1 = rlNewPin1;
    this.rlNewPin2 = rlNewPin2;
    this.rlNewPin3 = rlNewPin3;
    this.rlNewPin4 = rlNewPin4;
    this.rlNewPinView = rlNewPinView;
    this.rlOldPin1 = rlOldPin1;
    this.rlOldPin2 = rlOldPin2;
    this.rlOldPin3 = rlOldPin3;
    this.rlOldPin4 = rlOldPin4;
    this.rlOldPinView = rlOldPinView;
  }

  /**
   * Abstract here, so storing the model and refreshing the views is left to the concrete binding
   * returned by inflate or bind.
   */
  public abstract void setViewModel(@Nullable ChangeMPINViewModel viewModel);

  @Nullable
  public ChangeMPINViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument form, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_mpin, attaching the result to root only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentChangeMpinBinding>inflateInternal(inflater, R.layout.fragment_change_mpin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it ends in the overload that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to take layout params from, and the returned
    // root view is not added anywhere; the caller must attach it.
    return ViewDataBinding.<FragmentChangeMpinBinding>inflateInternal(inflater, R.layout.fragment_change_mpin, null, false, component);
  }

  /**
   * For a view that already came from fragment_change_mpin; uses the default component like the
   * inflate overloads.
   */
  public static FragmentChangeMpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeMpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this view and layout id; the cast assumes that
    // id maps to a FragmentChangeMpinBinding subclass.
    return (FragmentChangeMpinBinding)bind(component, view, R.layout.fragment_change_mpin);
  }
}
