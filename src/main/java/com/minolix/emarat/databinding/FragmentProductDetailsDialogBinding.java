/*
 * Declares the typed binding for fragment_product_details_dialog: six public view references fixed
 * in the constructor, one bindable Product with a plain getter, and static factories that inflate
 * the layout or bind an existing view. setProduct is abstract, so storing the product and
 * refreshing the views belongs to a subclass. The inflate overloads without a component pass the
 * default one from DataBindingUtil, and both bind overloads reach the same library lookup keyed by
 * the layout id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.Product;

/**
 * Binding for fragment_product_details_dialog. The product variable fills name, price and
 * description; quantity buttons show only for products that allow several.
 */
public abstract class FragmentProductDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCheckout;

  @NonNull
  public final TextView btnDec;

  @NonNull
  public final TextView btnInc;

  @NonNull
  public final CardView cvQty;

  @NonNull
  public final LinearLayout parentLayoutDialog;

  @NonNull
  public final TextView tvQty;

  /**
   * Starts as null, so getProduct returns null until a subclass setter stores a product.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The six views arrive in this fixed order and are kept in final fields, so they cannot be
   * swapped after construction.
   */
  protected FragmentProductDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCheckout, TextView btnDec, TextView btnInc, CardView cvQty,
      LinearLayout parentLayoutDialog, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.cvQty = cvQty;
    this.parentLayoutDialog = parentLayoutDialog;
    this.tvQty = tvQty;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentProductDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_product_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentProductDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_product_details_dialog, null, false, component);
  }

  public static FragmentProductDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, keyed by the dialog's layout id.
    return (FragmentProductDetailsDialogBinding)bind(component, view, R.layout.fragment_product_details_dialog);
  }
}
