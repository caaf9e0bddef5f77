/*
 * Declares the base binding for the payment status layout, exposing its six non-text-bound views
 * as public final fields and holding the bindable PaymentStatusViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fragment_payment_status layout, and bind casts
 * the binding created for an existing view. setViewModel is left abstract, so a subclass decides
 * how a new model reaches the views.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentStatusViewModel;

public abstract class FragmentPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvReffNo;

  /**
   * Set only through setViewModel in a subclass; getViewModel returns it as is, null before any
   * model is set.
   */
  @Bindable
  protected PaymentStatusViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the view
   * arguments are stored unchanged.
   */
  protected FragmentPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnContinue, ImageView ivSuccess, LinearLayout llSubTotal, LinearLayout llVat,
      TextView tvPaymentTitle, TextView tvReffNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivSuccess = ivSuccess;
    this.llSubTotal = llSubTotal;
    this.llVat = llVat;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvReffNo = tvReffNo;
  }

  public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);

  @Nullable
  public PaymentStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<FragmentPaymentStatusBinding>inflateInternal(inflater, R.layout.fragment_payment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPaymentStatusBinding>inflateInternal(inflater, R.layout.fragment_payment_status, null, false, component);
  }

  public static FragmentPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_payment_status.
    return (FragmentPaymentStatusBinding)bind(component, view, R.layout.fragment_payment_status);
  }
}
