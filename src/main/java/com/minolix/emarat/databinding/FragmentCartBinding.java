/*
 * Declares the cart screen binding, with public view fields for the checkout card, two lists, the
 * expected-date input and two labels. It also holds three bindable amounts for net, VAT and total.
 * A concrete subclass implements the amount setters and the binding pass, while the getters here
 * only return the protected fields. The static inflate and bind methods create the binding for the
 * fragment_cart layout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCheckout;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final TextInputEditText tiExpectedDate;

  @NonNull
  public final TextInputLayout tlExpectedDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExpectedDateTitle;

  @Bindable
  protected Double mNet;

  @Bindable
  protected Double mTotal;

  @Bindable
  protected Double mVat;

  /**
   * Only stores the views it receives; the three amounts stay null until assigned.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCheckout, RecyclerView rvCart, RecyclerView rvPaymentMethod,
      TextInputEditText tiExpectedDate, TextInputLayout tlExpectedDate, TextView tvEmpty,
      TextView tvExpectedDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.rvCart = rvCart;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tiExpectedDate = tiExpectedDate;
    this.tlExpectedDate = tlExpectedDate;
    this.tvEmpty = tvEmpty;
    this.tvExpectedDateTitle = tvExpectedDateTitle;
  }

  /**
   * Each amount setter is left to the concrete binding, while the matching getter reads the
   * protected field directly.
   */
  public abstract void setNet(@Nullable Double net);

  @Nullable
  public Double getNet() {
    return mNet;
  }

  public abstract void setTotal(@Nullable Double total);

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  public abstract void setVat(@Nullable Double vat);

  @Nullable
  public Double getVat() {
    return mVat;
  }

  /**
   * Uses the default component and inflates R.layout.fragment_cart into the optional parent.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root themselves.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds an existing view of the cart layout instead of inflating one.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
