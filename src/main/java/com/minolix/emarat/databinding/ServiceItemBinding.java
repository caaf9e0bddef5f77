/*
 * Wraps the service_item layout in a binding object that holds one ServiceRequest as its bound
 * variable. Every static inflate and bind factory ends in the library's inflateInternal or bind
 * call with R.layout.service_item. Overloads without a component argument fill in
 * DataBindingUtil's default component. Callers get an instance from a factory and then pass the
 * ServiceRequest to setSourceData, whose concrete subclass decides how the views are refreshed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.ServiceRequest;

public abstract class ServiceItemBinding extends ViewDataBinding {
  @Bindable
  protected ServiceRequest mSourceData;

  protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached and the
   * caller must add it to a hierarchy.
   */
  public static ServiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, null, false, component);
  }

  /**
   * The view must be the root of a service_item layout, because the lookup passes that layout id.
   */
  public static ServiceItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemBinding bind(View view, Object component) {
    return (ServiceItemBinding)bind(component, view, R.layout.service_item);
  }

  public ServiceRequest getSourceData() {
    // Returns the field as it stands, so it is null before any source has been set.
    return mSourceData;
  }

  public abstract void setSourceData(ServiceRequest sourceData);
}
