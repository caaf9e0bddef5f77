/*
 * Declares the typed binding for fragment_settings: seven public view references fixed in the
 * constructor, one bindable SettingsViewModel with a plain getter, and static factories that
 * inflate the layout or bind existing views. setViewModel is abstract, so storing the model and
 * refreshing the switches belongs to a subclass. Every factory path ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_settings, with the default component filled in when none is
 * passed.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.profile.viewmodel.SettingsViewModel;

/**
 * Binding for fragment_settings: the change-PIN card and six switches that mirror the
 * SettingsViewModel state.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnChangePin;

  @NonNull
  public final SwitchMaterial sBiometric;

  @NonNull
  public final SwitchMaterial sCamera;

  @NonNull
  public final SwitchMaterial sMpin;

  @NonNull
  public final SwitchMaterial sNotification;

  @NonNull
  public final SwitchMaterial sPhone;

  @NonNull
  public final SwitchMaterial sStorage;

  /**
   * Starts as null, so getViewModel returns null until a subclass setter stores one.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The switches arrive in this fixed order and stay in final fields after construction.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnChangePin, SwitchMaterial sBiometric, SwitchMaterial sCamera,
      SwitchMaterial sMpin, SwitchMaterial sNotification, SwitchMaterial sPhone,
      SwitchMaterial sStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePin = btnChangePin;
    this.sBiometric = sBiometric;
    this.sCamera = sCamera;
    this.sMpin = sMpin;
    this.sNotification = sNotification;
    this.sPhone = sPhone;
    this.sStorage = sStorage;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view hierarchy that was inflated elsewhere, keyed by the settings layout id.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
