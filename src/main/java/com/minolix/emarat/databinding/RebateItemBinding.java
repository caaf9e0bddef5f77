/*
 * Declares the two cards and the arrow image of the rebate row layout, plus the Rebate variable
 * kept in mTenant. Its setter is left abstract for the subclass, which also schedules the rebind.
 * Every inflate and bind overload ends at R.layout.rebate_item, and the overloads without a
 * component supply DataBindingUtil's default one.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Rebate;

/**
 * The base class for a Binding impl that uses a {@link DataBindingComponent} for this specific
 * variant.
 */
public abstract class RebateItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cvItem;
  @NonNull
  public final androidx.cardview.widget.CardView cvViewRebate;
  @NonNull
  public final android.widget.ImageView ivArrow;
  // variables
  @Bindable
  protected Rebate mTenant;

  /**
   * Keeps the view handles that the subclass takes from slots 4 to 6 of its bindings array; the
   * local field count goes straight to ViewDataBinding.
   */
  protected RebateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cvItem
      , androidx.cardview.widget.CardView cvViewRebate
      , android.widget.ImageView ivArrow
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.cvViewRebate = cvViewRebate;
    this.ivArrow = ivArrow;
  }
  /**
   * The shown implementation stores the rebate, marks the binding dirty and requests a rebind.
   * getTenant returns that stored value, which is null until a rebate is set.
   */
  public abstract void setTenant(@Nullable Rebate tenant);
  @Nullable
  public Rebate getTenant() {
    return mTenant;
  }

  @NonNull
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RebateItemBinding>inflateInternal(inflater, R.layout.rebate_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * container.
   */
  @NonNull
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RebateItemBinding>inflateInternal(inflater, R.layout.rebate_item, null, false, component);
  }
  /**
   * Attaches a binding to a view already inflated from rebate_item, using the default component.
   */
  public static RebateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RebateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RebateItemBinding)bind(component, view, R.layout.rebate_item);
  }
}
