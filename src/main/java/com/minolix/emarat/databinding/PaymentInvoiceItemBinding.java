/*
 * Types the invoice row layout R.layout.payment_invoice_item as a binding with one card and three
 * variables: the adapter, the row position and the PaymentInvoiceItem being shown. The abstract
 * setters leave it to the concrete class to decide which variables trigger a redraw. Each getter
 * returns the value last stored, or null until one is set. Static inflate and bind methods create
 * the binding either by inflating the layout or by wrapping an existing root view of it.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentDetailsInvoiceAdapter;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem;

public abstract class PaymentInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @Bindable
  protected PaymentDetailsInvoiceAdapter mAdapter;

  /**
   * Boxed, so it can be null until a position is set; callers that unbox it must check for null
   * first.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PaymentInvoiceItem mSourceData;

  protected PaymentInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
  }

  public abstract void setAdapter(@Nullable PaymentDetailsInvoiceAdapter Adapter);

  @Nullable
  public PaymentDetailsInvoiceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSourceData(@Nullable PaymentInvoiceItem sourceData);

  @Nullable
  public PaymentInvoiceItem getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static PaymentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated card is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentInvoiceItemBinding>inflateInternal(inflater, R.layout.payment_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<PaymentInvoiceItemBinding>inflateInternal(inflater, R.layout.payment_invoice_item, null, false, component);
  }

  public static PaymentInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of payment_invoice_item for the binding returned here to be of
    // this class and pass the cast.
    return (PaymentInvoiceItemBinding)bind(component, view, R.layout.payment_invoice_item);
  }
}
