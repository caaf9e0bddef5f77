/*
 * Exposes the payment history row layout as a typed binding: two views reached by id, one
 * PaymentHistory variable, and factory methods that either inflate R.layout.payment_history_item
 * or wrap a view already inflated from it. Callers inflate or bind first and then pass a record
 * through setPaymentHistory. The concrete implementation of that setter decides how and when the
 * row's text views are refreshed. getPaymentHistory only returns the value last stored, or null
 * before any is set.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory;

public abstract class PaymentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemPHistory;

  @NonNull
  public final ImageView ivArrow;

  @Bindable
  protected PaymentHistory mPaymentHistory;

  protected PaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemPHistory, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemPHistory = cvItemPHistory;
    this.ivArrow = ivArrow;
  }

  public abstract void setPaymentHistory(@Nullable PaymentHistory paymentHistory);

  @Nullable
  public PaymentHistory getPaymentHistory() {
    return mPaymentHistory;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which is null unless one was
    // given to DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container layout parameters are applied
    // and the caller must add the root to a parent itself.
    return ViewDataBinding.<PaymentHistoryItemBinding>inflateInternal(inflater, R.layout.payment_history_item, null, false, component);
  }

  public static PaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of payment_history_item for the binding returned here to be of
    // this class and pass the cast.
    return (PaymentHistoryItemBinding)bind(component, view, R.layout.payment_history_item);
  }
}
