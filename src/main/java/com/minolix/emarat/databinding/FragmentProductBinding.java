/*
 * Declares the typed binding for the fragment_product layout: three public view references fixed
 * in the constructor, three bindable cart values with plain getters, and static factories that
 * inflate the layout or attach to views already inflated. Storing a value and redrawing are left
 * to the abstract setters, so the getters only echo what a subclass stored. All factory paths end
 * in ViewDataBinding helpers keyed by R.layout.fragment_product.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Binding for fragment_product: the product list, its empty text and the view-cart bar. The
 * variables total, qty and net carry the cart summary.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvViewCart;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvProductNotFound;

  /**
   * Boxed, so it can hold null; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected Double mTotal;

  /**
   * Primitive, so it reads 0 before any setter runs and can never be null.
   */
  @Bindable
  protected int mQty;

  @Bindable
  protected Double mNet;

  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvViewCart, RecyclerView rvProduct, TextView tvProductNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvViewCart = cvViewCart;
    this.rvProduct = rvProduct;
    this.tvProductNotFound = tvProductNotFound;
  }

  public abstract void setTotal(@Nullable Double total);

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  public abstract void setQty(int qty);

  public int getQty() {
    return mQty;
  }

  public abstract void setNet(@Nullable Double net);

  @Nullable
  public Double getNet() {
    return mNet;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_product under root, attaching only when attachToRoot is true, and returns
    // the binding tied to the new views.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or reuse for this view.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
