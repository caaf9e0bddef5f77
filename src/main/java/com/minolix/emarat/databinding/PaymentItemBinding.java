/*
 * Types the payment row layout R.layout.payment_item as a binding with one card and a single Bill
 * variable. setInvoice is abstract, so how a new bill reaches the views is up to the concrete
 * class. getInvoice returns the bill last stored, or null. Static methods create the binding by
 * inflating the layout, optionally into a parent, or by wrapping an already inflated root view.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @Bindable
  protected Bill mInvoice;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
  }

  public abstract void setInvoice(@Nullable Bill invoice);

  @Nullable
  public Bill getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the card to a parent itself.
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.payment_item, null, false, component);
  }

  public static PaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of payment_item, so that the binding returned for that
    // layout is of this class.
    return (PaymentItemBinding)bind(component, view, R.layout.payment_item);
  }
}
