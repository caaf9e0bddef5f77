/*
 * Binds the fragment_payment layout to three views, a complete-payment card and two lists, and
 * exposes a PaymentViewModel slot for layout expressions. The static factories either inflate the
 * layout or wrap a tree inflated elsewhere. The concrete binding supplies the views through the
 * constructor and implements setViewModel, while getViewModel reads the stored field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCompletePayment;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * rvPayment and rvPaymentMethod share a type, so their order here must match the order in which
   * the concrete binding passes them.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCompletePayment, RecyclerView rvPayment, RecyclerView rvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompletePayment = btnCompletePayment;
    this.rvPayment = rvPayment;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and component; the two-argument and three-argument overloads
    // route here or to the no-parent variant.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container, and the root is not
    // attached.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }

  /**
   * Abstract, so storing the view model and updating the views is left to the concrete binding.
   * The argument may be null.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel ViewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    // Returns the stored reference unchanged, so the result is null before any view model is set.
    return mViewModel;
  }
}
