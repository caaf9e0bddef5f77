/*
 * Declares the binding for the corporate dashboard layout: three CardView buttons and the
 * SwipeRefreshLayout root as public fields, plus the CorporateDashboard shown in its text views.
 * Subclasses must implement setSourceData; the getter only returns the stored field. The static
 * inflate and bind methods create or attach the binding through inflateInternal or bind with the
 * layout id, using DataBindingUtil's default component unless one is given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.CorporateDashboard;

/**
 * Binding for fragment_corporate_dashboard: pull-to-refresh around the company summary and
 * the tenants, rebate and contact buttons. sourceData is the loaded CorporateDashboard.
 */
public abstract class FragmentCorporateDashboardBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once in the constructor from views that the subclass
   * has already mapped.
   */
  @NonNull
  public final CardView btnContact;

  @NonNull
  public final CardView btnRebate;

  @NonNull
  public final CardView btnTenantList;

  /**
   * The same view is the layout's root, slot 0 in the implementation.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @Bindable
  protected CorporateDashboard mSourceData;

  protected FragmentCorporateDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnContact, CardView btnRebate, CardView btnTenantList,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnRebate = btnRebate;
    this.btnTenantList = btnTenantList;
    this.swiperefresh = swiperefresh;
  }

  /**
   * The implementation stores the value, sets a dirty flag and schedules a rebind; passing null
   * blanks the name, reference and e-mail and shows N/A for the three counts.
   */
  public abstract void setSourceData(@Nullable CorporateDashboard sourceData);

  @Nullable
  public CorporateDashboard getSourceData() {
    // Returns the last value set, even if the views have not been rebound with it yet.
    return mSourceData;
  }

  @NonNull
  public static FragmentCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateDashboardBinding>inflateInternal(inflater, R.layout.fragment_corporate_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentCorporateDashboardBinding>inflateInternal(inflater, R.layout.fragment_corporate_dashboard, null, false, component);
  }

  public static FragmentCorporateDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorporateDashboardBinding)bind(component, view, R.layout.fragment_corporate_dashboard);
  }
}
