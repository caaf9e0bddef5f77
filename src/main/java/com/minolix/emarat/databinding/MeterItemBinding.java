/*
 * Declares the typed handle for the meter_item layout, exposing the card root as cvItemMeter and
 * holding the Meter shown in the item. Every inflate and bind overload resolves to the library
 * call with R.layout.meter_item, so the returned object is the subclass that writes the views. The
 * subclass supplies setMeter and stores the value in mMeter, which getMeter reads back.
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

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter;

/**
 * Binding for meter_item, one meter of the tenant. The adapter sets the click on the card;
 * the meter variable gives the meter and unit numbers.
 */
public abstract class MeterItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the card directly; the subclass passes the view from slot 0 of its
   * binding array, which is the layout root.
   */
  @NonNull
  public final CardView cvItemMeter;

  /**
   * Null until setMeter runs; getMeter returns whatever was last stored.
   */
  @Bindable
  protected Meter mMeter;

  /**
   * cvItemMeter is fixed at construction because the field is final.
   */
  protected MeterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemMeter = cvItemMeter;
  }

  public abstract void setMeter(@Nullable Meter meter);

  @Nullable
  public Meter getMeter() {
    return mMeter;
  }

  @NonNull
  public static MeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeterItemBinding>inflateInternal(inflater, R.layout.meter_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MeterItemBinding>inflateInternal(inflater, R.layout.meter_item, null, false, component);
  }

  public static MeterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of a meter_item layout.
    return (MeterItemBinding)bind(component, view, R.layout.meter_item);
  }
}
