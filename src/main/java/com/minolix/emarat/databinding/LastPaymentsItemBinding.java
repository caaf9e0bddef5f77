/*
 * Declares the views and bindable variables of the last-payments list row, plus the static ways to
 * create it. inflate builds the row from R.layout.last_payments_item, and bind attaches to a view
 * that is already inflated. The four text views are fixed at construction and exposed as final
 * fields. Adapter, position and source data are held in protected fields that subclasses set
 * through the abstract setters, and the getters return them as they are.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.adapter.LatestPaymentsAdapter;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory;

public abstract class LastPaymentsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView status;

  /**
   * Bindable state written by the subclass setters and read back by the getters; any of these may
   * be null.
   */
  @Bindable
  protected LatestPaymentsAdapter mAdapter;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PaymentHistory mSourceData;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the views are taken
   * in the order accountNumber, amount, id, status, which subclasses must match.
   */
  protected LastPaymentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumber, TextView amount, TextView id, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.id = id;
    this.status = status;
  }

  public abstract void setAdapter(@Nullable LatestPaymentsAdapter adapter);

  @Nullable
  public LatestPaymentsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSourceData(@Nullable PaymentHistory sourceData);

  @Nullable
  public PaymentHistory getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static LastPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component, so
    // callers only pass a component when they need a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the row
    // itself.
    return ViewDataBinding.<LastPaymentsItemBinding>inflateInternal(inflater, R.layout.last_payments_item, root, attachToRoot, component);
  }

  @NonNull
  public static LastPaymentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPaymentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<LastPaymentsItemBinding>inflateInternal(inflater, R.layout.last_payments_item, null, false, component);
  }

  public static LastPaymentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPaymentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view.
    return (LastPaymentsItemBinding)bind(component, view, R.layout.last_payments_item);
  }
}
