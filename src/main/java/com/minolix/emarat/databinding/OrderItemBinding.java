/*
 * Gives typed access to the order_item layout's item card and arrow image, and holds the OrderItem
 * being displayed. The static inflate and bind methods create the binding for that layout and fall
 * back to the default binding component when none is passed. setOrderItem is abstract.
 * OrderItemBindingImpl implements it and copies the item's name, quantity and amounts into the
 * layout's text views.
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
import com.minolix.emaratphase2.data.OrderItem;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemOrder;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Set through setOrderItem. getOrderItem returns it as stored and returns null before any item
   * is set.
   */
  @Bindable
  protected OrderItem mOrderItem;

  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemOrder, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemOrder = cvItemOrder;
    this.ivArrow = ivArrow;
  }

  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, component);
  }

  /**
   * The view must be the root of an order_item layout, because the result is cast to this type.
   */
  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }
}
