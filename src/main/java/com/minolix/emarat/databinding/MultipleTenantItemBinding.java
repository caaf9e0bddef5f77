/*
 * Gives code typed access to the inflated multiple_tenant_item layout and holds the Tenant that
 * the layout currently shows. It exposes three views: the card for the whole item, the continue
 * card and the data row. The static inflate and bind methods create the binding for that layout,
 * using the default binding component when none is passed. setTenant is abstract:
 * MultipleTenantItemBindingImpl stores the tenant in mTenant and copies its fields into the views
 * on the next binding pass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.Tenant;

public abstract class MultipleTenantItemBinding extends ViewDataBinding {
  /**
   * Shown only when the tenant's statusId is 5 and set to GONE otherwise, by executeBindings in
   * the Impl.
   */
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout llData;

  /**
   * Written by the subclass's setTenant and returned unchanged by getTenant. It is null until a
   * tenant is set.
   */
  @Bindable
  protected Tenant mTenant;

  protected MultipleTenantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnContinue, CardView cvItem, LinearLayout llData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvItem = cvItem;
    this.llData = llData;
  }

  public abstract void setTenant(@Nullable Tenant tenant);

  @Nullable
  public Tenant getTenant() {
    return mTenant;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater. With
   * true, the inflated item is added to root at once.
   */
  @NonNull
  public static MultipleTenantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleTenantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleTenantItemBinding>inflateInternal(inflater, R.layout.multiple_tenant_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static MultipleTenantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleTenantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleTenantItemBinding>inflateInternal(inflater, R.layout.multiple_tenant_item, null, false, component);
  }

  /**
   * The view must be the root of a multiple_tenant_item layout, because the result is cast to this
   * type.
   */
  public static MultipleTenantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleTenantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultipleTenantItemBinding)bind(component, view, R.layout.multiple_tenant_item);
  }
}
