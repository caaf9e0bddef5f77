/*
 * Declares the typed handle for refund_payment_mode_item, exposing the card, the icon and the
 * check box as public fields and holding the RefundPaymentMode whose name is shown. The subclass
 * takes these three views from fixed slots of its binding array. It also implements
 * setPaymentMode, which stores into mPaymentMode for getPaymentMode to read. Each inflate and bind
 * overload ends in the library call with R.layout.refund_payment_mode_item, so callers receive the
 * subclass that writes the views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode;

/**
 * Binding for refund_payment_mode_item, one refund mode to choose. The adapter sets the card
 * click and styles the icon and check box; the paymentMode variable gives the name.
 */
public abstract class RefundPaymentModeItemBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 2, found by its id cv_card rather than by a binding tag; it is not
   * the root, which is a LinearLayout in slot 0.
   */
  @NonNull
  public final CardView cvCard;

  /**
   * Slot 3, id iv_icon; no binding expression in this layout touches it, so its look is set from
   * outside.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Slot 4, id rb_select. Its checked state is left to the caller, because executeBindings writes
   * only the name text.
   */
  @NonNull
  public final CheckBox rbSelect;

  /**
   * Null until setPaymentMode runs.
   */
  @Bindable
  protected RefundPaymentMode mPaymentMode;

  /**
   * The three view arguments go into final fields and stay fixed for the life of the binding.
   */
  protected RefundPaymentModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, ImageView ivIcon, CheckBox rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivIcon = ivIcon;
    this.rbSelect = rbSelect;
  }

  public abstract void setPaymentMode(@Nullable RefundPaymentMode paymentMode);

  @Nullable
  public RefundPaymentMode getPaymentMode() {
    return mPaymentMode;
  }

  @NonNull
  public static RefundPaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundPaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundPaymentModeItemBinding>inflateInternal(inflater, R.layout.refund_payment_mode_item, root, attachToRoot, component);
  }

  @NonNull
  public static RefundPaymentModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundPaymentModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<RefundPaymentModeItemBinding>inflateInternal(inflater, R.layout.refund_payment_mode_item, null, false, component);
  }

  public static RefundPaymentModeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundPaymentModeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a refund_payment_mode_item layout.
    return (RefundPaymentModeItemBinding)bind(component, view, R.layout.refund_payment_mode_item);
  }
}
