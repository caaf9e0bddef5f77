/*
 * Gives an estimate line-item row typed access to llUom and holds the EstimateLineItem the row
 * shows. The @Bindable field is read by getEstimateItem, while setting it is left to the concrete
 * binding. Every public inflate and bind overload fills in DataBindingUtil's default component and
 * goes through a deprecated overload that names estimate_line_item's resource id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.EstimateLineItem;

/**
 * Binding for estimate_line_item, one line of an estimate. The adapter shows the unit row
 * (llUom) only for a real unit of measure.
 */
public abstract class EstimateLineItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; its visibility is changed from outside, not by a binding
   * expression here.
   */
  @NonNull
  public final LinearLayout llUom;

  /**
   * Starts null and stays null until a setEstimateItem implementation stores an item.
   */
  @Bindable
  protected EstimateLineItem mEstimateItem;

  protected EstimateLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUom = llUom;
  }

  /**
   * Left to the concrete binding; getEstimateItem only returns whatever that implementation has
   * stored.
   */
  public abstract void setEstimateItem(@Nullable EstimateLineItem estimateItem);

  @Nullable
  public EstimateLineItem getEstimateItem() {
    return mEstimateItem;
  }

  /**
   * With attachToRoot false, as in a list adapter, root only supplies layout params.
   */
  @NonNull
  public static EstimateLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EstimateLineItemBinding>inflateInternal(inflater, R.layout.estimate_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EstimateLineItemBinding>inflateInternal(inflater, R.layout.estimate_line_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from estimate_line_item rather than inflating a new one.
   */
  public static EstimateLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EstimateLineItemBinding)bind(component, view, R.layout.estimate_line_item);
  }
}
