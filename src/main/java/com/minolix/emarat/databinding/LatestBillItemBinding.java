/*
 * Declares the bill list row binding, with the root CardView as cvItem. Bindable adapter, position
 * and Bill fields are filled by subclasses through the abstract setters. The static inflate
 * overloads build the row from R.layout.latest_bill_item with the default or a given component.
 * bind wraps a view that already has that layout.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestBillAdapter;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill;

public abstract class LatestBillItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  /**
   * Bindable state returned unchanged by the getters; each may be null until a setter runs.
   */
  @Bindable
  protected LatestBillAdapter mAdapter;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Bill mSourceData;

  /**
   * cvItem is the only view kept as a public field; the subclass keeps its own references to the
   * other row views.
   */
  protected LatestBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
  }

  public abstract void setAdapter(@Nullable LatestBillAdapter adapter);

  @Nullable
  public LatestBillAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSourceData(@Nullable Bill sourceData);

  @Nullable
  public Bill getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static LatestBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root during inflation and root's layout
    // parameters apply.
    return ViewDataBinding.<LatestBillItemBinding>inflateInternal(inflater, R.layout.latest_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static LatestBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the row goes.
    return ViewDataBinding.<LatestBillItemBinding>inflateInternal(inflater, R.layout.latest_bill_item, null, false, component);
  }

  public static LatestBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for this view.
    return (LatestBillItemBinding)bind(component, view, R.layout.latest_bill_item);
  }
}
