/*
 * Abstract typed handle for estimate_item: public references to two buttons, a card and an arrow
 * image, plus a bindable Estimate slot the concrete subclass writes. Its inflate and bind
 * overloads resolve R.layout.estimate_item through the data binding library. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.Estimate;

public abstract class EstimateItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cvItemEstimate;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Null until the subclass setter runs; getEstimate returns it unchanged.
   */
  @Bindable
  protected Estimate mEstimate;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the library's table of
   * observed fields.
   */
  protected EstimateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove, Button btnReject, CardView cvItemEstimate, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cvItemEstimate = cvItemEstimate;
    this.ivArrow = ivArrow;
  }

  /**
   * The subclass decides which views read the estimate and when they refresh.
   */
  public abstract void setEstimate(@Nullable Estimate estimate);

  @Nullable
  public Estimate getEstimate() {
    return mEstimate;
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the item is added to it only when attachToRoot is true.
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root has no parent layout params until it is attached.
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, null, false, component);
  }

  @NonNull
  public static EstimateItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from estimate_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static EstimateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id, which is why the result can be cast to
    // EstimateItemBinding.
    return (EstimateItemBinding)bind(component, view, R.layout.estimate_item);
  }
}
