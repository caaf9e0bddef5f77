/*
 * Gives typed handles to the order_or_request_item layout and holds the OrderOrRequest being
 * shown. The handles are the card, the arrow, the move-out row and four text views. The static
 * inflate and bind methods create the binding for that layout, using the default binding component
 * when none is passed. setOrderOrRequest is abstract. OrderOrRequestItemBindingImpl stores the
 * value and fills the four text views from it on the next binding pass.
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
import com.minolix.emaratphase2.data.OrderOrRequest;

public abstract class OrderOrRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemMsr;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not written by the binding pass. Any visibility or content change comes from the code that
   * holds this binding.
   */
  @NonNull
  public final LinearLayout llMoveOut;

  /**
   * executeBindings fills this view with the item's type.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Receives the item's date through TotalAmountDue.setDate, not as plain text.
   */
  @NonNull
  public final TextView tvReason;

  /**
   * executeBindings fills this view with the item's reference number.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * executeBindings fills this view with the item's status.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Null until setOrderOrRequest is called. While it is null, every text view is given null.
   */
  @Bindable
  protected OrderOrRequest mOrderOrRequest;

  protected OrderOrRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemMsr, ImageView ivArrow, LinearLayout llMoveOut, TextView tvDate,
      TextView tvReason, TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemMsr = cvItemMsr;
    this.ivArrow = ivArrow;
    this.llMoveOut = llMoveOut;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  public abstract void setOrderOrRequest(@Nullable OrderOrRequest orderOrRequest);

  @Nullable
  public OrderOrRequest getOrderOrRequest() {
    return mOrderOrRequest;
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static OrderOrRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOrRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderOrRequestItemBinding>inflateInternal(inflater, R.layout.order_or_request_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static OrderOrRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOrRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderOrRequestItemBinding>inflateInternal(inflater, R.layout.order_or_request_item, null, false, component);
  }

  /**
   * The view must be the root of an order_or_request_item layout, because the result is cast to
   * this type.
   */
  public static OrderOrRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOrRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderOrRequestItemBinding)bind(component, view, R.layout.order_or_request_item);
  }
}
