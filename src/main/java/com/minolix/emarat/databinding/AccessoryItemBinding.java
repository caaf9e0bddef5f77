/*
 * Declares the typed view references and the product variable for the accessory_item layout, plus
 * the static factories that create them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.accessory_item. DataBindingUtil's default
 * component is used when the caller gives none. AccessoryItemBindingImpl then maps the views and
 * does the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.Product;

/**
 * Binding for accessory_item, one accessory row with its quantity buttons. The adapter wires
 * the buttons and tints the icon; the product variable fills image, name, price and quantity.
 */
public abstract class AccessoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnSub;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAddToCart;

  @Bindable
  protected Product mProduct;

  /**
   * The local field count is the number of observable fields the binding listens to;
   * AccessoryItemBindingImpl passes 0.
   */
  protected AccessoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnSub, ImageView ivIcon, LinearLayout llAddToCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.ivIcon = ivIcon;
    this.llAddToCart = llAddToCart;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later, as list adapters require.
   */
  @NonNull
  public static AccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessoryItemBinding>inflateInternal(inflater, R.layout.accessory_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AccessoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessoryItemBinding>inflateInternal(inflater, R.layout.accessory_item, null, false, component);
  }

  /**
   * The view must come from the accessory_item layout, since the binding is looked up by that
   * layout id.
   */
  public static AccessoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessoryItemBinding)bind(component, view, R.layout.accessory_item);
  }
}
