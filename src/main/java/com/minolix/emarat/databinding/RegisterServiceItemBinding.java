/*
 * Declares the typed handle for register_service_item, exposing the card root as cvItem and
 * holding the Service whose icon, name and description the item shows. The subclass implements
 * setService, which stores into mService for getService to read. The subclass also hands the card
 * in from slot 0 of its binding array. All inflate and bind overloads end in the library call with
 * R.layout.register_service_item.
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
import com.minolix.emaratphase2.data.Service;

/**
 * Binding for register_service_item, one service offered at registration. The adapter
 * styles the card; the service variable gives icon, name and description.
 */
public abstract class RegisterServiceItemBinding extends ViewDataBinding {
  /**
   * The root of the layout, given by the subclass from slot 0; it is final, so it stays fixed for
   * the binding's life.
   */
  @NonNull
  public final CardView cvItem;

  /**
   * Null until setService runs; getService returns the last stored value.
   */
  @Bindable
  protected Service mService;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of Service.
   */
  protected RegisterServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static RegisterServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterServiceItemBinding>inflateInternal(inflater, R.layout.register_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and not attached.
    return ViewDataBinding.<RegisterServiceItemBinding>inflateInternal(inflater, R.layout.register_service_item, null, false, component);
  }

  public static RegisterServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a register_service_item layout.
    return (RegisterServiceItemBinding)bind(component, view, R.layout.register_service_item);
  }
}
