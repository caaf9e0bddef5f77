/*
 * Wraps the tenant_item layout in a binding object that exposes the card and arrow views and holds
 * one Tenant as its bound variable. Both views arrive through the constructor and are final. Every
 * inflate and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.tenant_item. Overloads without a component argument fill in the default binding
 * component. setTenant is abstract, so the subclass instance returned by the factories decides how
 * the Tenant reaches the views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Tenant;

public abstract class TenantItemBinding extends ViewDataBinding {
  /**
   * These views are public and final, so callers can attach click handlers to them or change them
   * without looking them up by id.
   */
  @NonNull
  public final CardView cvItemTenant;

  @NonNull
  public final ImageView ivArrow;

  @Bindable
  protected Tenant mTenant;

  protected TenantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemTenant, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemTenant = cvItemTenant;
    this.ivArrow = ivArrow;
  }

  public static TenantItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // root is also added to the parent.
    return ViewDataBinding.<TenantItemBinding>inflateInternal(inflater, R.layout.tenant_item, root, attachToRoot, component);
  }

  public static TenantItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view comes back detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<TenantItemBinding>inflateInternal(inflater, R.layout.tenant_item, null, false, component);
  }

  public static TenantItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantItemBinding bind(View view, Object component) {
    // The view must be the root of a tenant_item layout, because the lookup passes that layout id.
    return (TenantItemBinding)bind(component, view, R.layout.tenant_item);
  }

  public Tenant getTenant() {
    // Returns mTenant as it stands, which is null before anything assigns it.
    return mTenant;
  }

  public abstract void setTenant(Tenant tenant);
}
