/*
 * Declares the three view references and the BiometricViewModel variable for the
 * fragment_biometric layout. Static factories either inflate that layout or attach to an existing
 * view and return the concrete binding. Every factory ends in inflateInternal or bind with the
 * same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and the rebinding
 * work.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.securelogin.biometric.BiometricViewModel;

public abstract class FragmentBiometricBinding extends ViewDataBinding {
  public final ConstraintLayout bioMetricFragment;

  public final CardView btnEnable;

  public final CardView btnSkip;

  /**
   * Holds whatever the subclass's setViewModel stored; null until it is first set.
   */
  @Bindable
  protected BiometricViewModel mViewModel;

  /**
   * Views arrive once from the subclass constructor and cannot be reassigned, since the fields are
   * final.
   */
  protected FragmentBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bioMetricFragment, CardView btnEnable, CardView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioMetricFragment = bioMetricFragment;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
  }

  public abstract void setViewModel(@Nullable BiometricViewModel viewModel);

  @Nullable
  public BiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricBinding>inflateInternal(inflater, R.layout.fragment_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentBiometricBinding>inflateInternal(inflater, R.layout.fragment_biometric, null, false, component);
  }

  public static FragmentBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for an already inflated view using this layout id, then narrows
    // it to this type.
    return (FragmentBiometricBinding)bind(component, view, R.layout.fragment_biometric);
  }
}
