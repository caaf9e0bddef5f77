/*
 * Declares the layout handle for fragment_cash_on_delivery: one public card view and the viewModel
 * variable, with the setter left to a subclass. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default one.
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

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CashOnDeliveryViewModel;

/**
 * Binding for fragment_cash_on_delivery: the complete-payment button. The viewModel variable
 * is kept for the fragment; no view reads it.
 */
public abstract class FragmentCashOnDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCompletePayment;

  /**
   * Written only by the subclass setter and returned as is by getViewModel, so it is null until a
   * view model is set.
   */
  @Bindable
  protected CashOnDeliveryViewModel mViewModel;

  /**
   * The card comes from the subclass's view mapping; the base call records the component, the root
   * and the observed field count.
   */
  protected FragmentCashOnDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCompletePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompletePayment = btnCompletePayment;
  }

  public abstract void setViewModel(@Nullable CashOnDeliveryViewModel viewModel);

  @Nullable
  public CashOnDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentCashOnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashOnDeliveryBinding>inflateInternal(inflater, R.layout.fragment_cash_on_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOnDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<FragmentCashOnDeliveryBinding>inflateInternal(inflater, R.layout.fragment_cash_on_delivery, null, false, component);
  }

  public static FragmentCashOnDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOnDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_cash_on_delivery layout for the cast to hold.
    return (FragmentCashOnDeliveryBinding)bind(component, view, R.layout.fragment_cash_on_delivery);
  }
}
