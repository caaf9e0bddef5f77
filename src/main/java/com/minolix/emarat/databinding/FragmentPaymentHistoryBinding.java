/*
 * Exposes typed, final references to the views of fragment_payment_history, including a graph
 * button, a day-range spinner with its label and arrow, a recycler view for entries, an
 * empty-state text and a progress bar, together with a PaymentHistoryViewModel slot. The static
 * inflate and bind overloads all resolve to ViewDataBinding with the fixed
 * fragment_payment_history layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass fills the view fields through the
 * constructor and implements setViewModel, which stores into the field that getViewModel returns.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentHistoryViewModel;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGraph;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDays;

  @NonNull
  public final RelativeLayout rlTopContainer;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final Spinner spDays;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPaymentNotFound;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a view model
   * is assigned.
   */
  @Bindable
  protected PaymentHistoryViewModel mViewModel;

  /**
   * The view arguments are stored once into final fields. Their order must line up with the casts
   * the subclass makes from its bindings array.
   */
  protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGraph, ImageView ivArrow, ProgressBar progress, RelativeLayout rlDays,
      RelativeLayout rlTopContainer, RecyclerView rvPaymentHistory, Spinner spDays, TextView tvDays,
      TextView tvPaymentNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGraph = btnGraph;
    this.ivArrow = ivArrow;
    this.progress = progress;
    this.rlDays = rlDays;
    this.rlTopContainer = rlTopContainer;
    this.rvPaymentHistory = rvPaymentHistory;
    this.spDays = spDays;
    this.tvDays = tvDays;
    this.tvPaymentNotFound = tvPaymentNotFound;
  }

  /**
   * The implementation shown only keeps the reference and triggers no rebind.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);

  @Nullable
  public PaymentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. If attachToRoot is true, the new layout is added to
   * root.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hard-codes fragment_payment_history, so this binding type always pairs with that one layout.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what keeps the inflated view unattached.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and should be the root of fragment_payment_history.
   */
  public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
  }
}
