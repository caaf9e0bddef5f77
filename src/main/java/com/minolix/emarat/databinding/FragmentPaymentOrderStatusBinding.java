/*
 * Gives typed, final access to the views of fragment_payment_order_status, including a continue
 * card, a success image, subtotal and VAT rows, and title and reference texts, along with an
 * OrderViewModel slot. The static inflate and bind overloads all end in ViewDataBinding, using the
 * fixed fragment_payment_order_status layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setViewModel, which fills the field read by getViewModel.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.viewmodel.OrderViewModel;

public abstract class FragmentPaymentOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvReffNo;

  /**
   * Holds the OrderViewModel assigned through setViewModel. It is null until one is assigned.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Stores each view once into a final field. Callers must pass the views in exactly this
   * parameter order.
   */
  protected FragmentPaymentOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnContinue, ImageView ivSuccess, LinearLayout llSubTotal,
      LinearLayout llVat, TextView tvPaymentTitle, TextView tvReffNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivSuccess = ivSuccess;
    this.llSubTotal = llSubTotal;
    this.llVat = llVat;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvReffNo = tvReffNo;
  }

  /**
   * How assignment affects the views is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentPaymentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only fragment_payment_order_status can produce this binding.
    return ViewDataBinding.<FragmentPaymentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_payment_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentPaymentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag keep the new view detached.
    return ViewDataBinding.<FragmentPaymentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_payment_order_status, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from fragment_payment_order_status, instead of
   * inflating a new one.
   */
  public static FragmentPaymentOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this binding type.
    return (FragmentPaymentOrderStatusBinding)bind(component, view, R.layout.fragment_payment_order_status);
  }
}
