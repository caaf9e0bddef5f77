/*
 * Declares the views of the cylinder-request layout and three bindable values: total, quantity and
 * net. Subclasses implement the setters. The static inflate and bind methods all pass
 * R.layout.fragment_request_cylinder to ViewDataBinding. They use DataBindingUtil's default
 * component when none is given, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public abstract class FragmentRequestCylinderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final CardView cvQty;

  @NonNull
  public final CardView cvViewCart;

  @NonNull
  public final LinearLayout llAccContainer;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final RecyclerView rvAcc;

  @NonNull
  public final RecyclerView rvCylinderSize;

  @NonNull
  public final TextView tvCylinderNotFound;

  @NonNull
  public final TextView tvQty;

  /**
   * Nullable. It stays null until setTotal runs.
   */
  @Bindable
  protected Double mTotal;

  /**
   * A primitive, so it reads 0 until setQty runs.
   */
  @Bindable
  protected int mQty;

  @Bindable
  protected Double mNet;

  /**
   * Stores each view reference exactly as passed. The caller supplies them already cast from the
   * layout's bindings array, and the local field count goes to the base class.
   */
  protected FragmentRequestCylinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMinus, TextView btnPlus, CardView btnSubmit, CardView cvQty, CardView cvViewCart,
      LinearLayout llAccContainer, LinearLayout llBtnContainer, RecyclerView rvAcc,
      RecyclerView rvCylinderSize, TextView tvCylinderNotFound, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSubmit = btnSubmit;
    this.cvQty = cvQty;
    this.cvViewCart = cvViewCart;
    this.llAccContainer = llAccContainer;
    this.llBtnContainer = llBtnContainer;
    this.rvAcc = rvAcc;
    this.rvCylinderSize = rvCylinderSize;
    this.tvCylinderNotFound = tvCylinderNotFound;
    this.tvQty = tvQty;
  }

  /**
   * Implementations decide which dirty bit and notification a new total triggers.
   */
  public abstract void setTotal(@Nullable Double Total);

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  /**
   * Takes a primitive, so null cannot be passed here. Callers going through a boxed path must
   * unbox first.
   */
  public abstract void setQty(int Qty);

  public int getQty() {
    return mQty;
  }

  public abstract void setNet(@Nullable Double Net);

  @Nullable
  public Double getNet() {
    return mNet;
  }

  @NonNull
  public static FragmentRequestCylinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default component. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCylinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestCylinderBinding>inflateInternal(inflater, R.layout.fragment_request_cylinder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestCylinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestCylinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentRequestCylinderBinding>inflateInternal(inflater, R.layout.fragment_request_cylinder, null, false, component);
  }

  /**
   * The view must have been inflated from this layout. The lookup is keyed by the layout id.
   */
  public static FragmentRequestCylinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestCylinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (FragmentRequestCylinderBinding)bind(component, view, R.layout.fragment_request_cylinder);
  }
}
