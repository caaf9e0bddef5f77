/*
 * Declares the view handles and the payment-method variable for the payment option row layout, and
 * leaves setPaymentMethod to a subclass that also schedules the rebind. Every inflate and bind
 * factory resolves to R.layout.payment_option_item. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call inflateInternal
 * or the superclass bind.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.AllowedPaymentMethod;

/**
 * The base class for a Binding impl that uses a {@link DataBindingComponent} for this specific
 * variant.
 */
public abstract class PaymentOptionItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cvCard;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivIcon;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivMaster;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivVisa;
  @NonNull
  public final android.widget.LinearLayout llCc;
  @NonNull
  public final android.widget.RadioButton rbSelect;
  // variables
  @Bindable
  protected AllowedPaymentMethod mPaymentMethod;

  /**
   * Stores the six views that the subclass takes from its bindings array. The local field count
   * goes straight to ViewDataBinding, and the shown subclass passes zero.
   */
  protected PaymentOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cvCard
      , com.google.android.material.imageview.ShapeableImageView ivIcon
      , com.google.android.material.imageview.ShapeableImageView ivMaster
      , com.google.android.material.imageview.ShapeableImageView ivVisa
      , android.widget.LinearLayout llCc
      , android.widget.RadioButton rbSelect
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivIcon = ivIcon;
    this.ivMaster = ivMaster;
    this.ivVisa = ivVisa;
    this.llCc = llCc;
    this.rbSelect = rbSelect;
  }
  /**
   * The shown implementation stores the value in mPaymentMethod, marks the binding dirty and
   * requests a rebind. getPaymentMethod just returns that stored value, which is null until a
   * method is set.
   */
  public abstract void setPaymentMethod(@Nullable AllowedPaymentMethod PaymentMethod);
  @Nullable
  public AllowedPaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  /**
   * Inflates a new row with the default component; root supplies the layout params and, when
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, null, false, component);
  }
  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static PaymentOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PaymentOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentOptionItemBinding)bind(component, view, R.layout.payment_option_item);
  }
}
