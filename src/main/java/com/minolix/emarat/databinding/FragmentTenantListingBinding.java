/*
 * Holds typed references to four views of the fragment_tenant_listing layout: an EditText, a
 * ProgressBar, a RecyclerView and a TextView. It also supplies static factories that inflate the
 * layout or bind an existing view. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_tenant_listing, and the library picks the concrete subclass that fills
 * these fields. Callers that pass no component get DataBindingUtil's default one.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public abstract class FragmentTenantListingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTenant;

  @NonNull
  public final TextView tvTenantNotFound;

  /**
   * Subclasses pass views already located in the inflated hierarchy; because the fields are final,
   * they cannot be swapped afterwards.
   */
  protected FragmentTenantListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ProgressBar progress, RecyclerView rvTenant,
      TextView tvTenantNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.progress = progress;
    this.rvTenant = rvTenant;
    this.tvTenantNotFound = tvTenantNotFound;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentTenantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTenantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantListingBinding>inflateInternal(inflater, R.layout.fragment_tenant_listing, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view starts without any container layout parameters.
   */
  @NonNull
  public static FragmentTenantListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTenantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantListingBinding>inflateInternal(inflater, R.layout.fragment_tenant_listing, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_tenant_listing, since the overload below casts
   * the result to this type.
   */
  public static FragmentTenantListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTenantListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTenantListingBinding)bind(component, view, R.layout.fragment_tenant_listing);
  }
}
