/*
 * Holds typed references to the bulk dashboard's views, plus the static factories that create the
 * binding. It declares no binding variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_bulk_dashboard. DataBindingUtil's
 * default component is used when none is given. ActivityBulkDashboardBindingImpl fills the fields
 * from the mapped views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.minolix.emarat.R;

/**
 * Binding for activity_bulk_dashboard: toolbar menu button, fragment container and a side
 * drawer with orders, bills and logout.
 */
public abstract class ActivityBulkDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bills;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final CardView btnLogout;

  /**
   * The layout's root view, so every other field refers to a view inside it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView ordersPayments;

  /**
   * The fields are final and set only here, so each reference stays fixed for the binding's life;
   * ActivityBulkDashboardBindingImpl passes 0 observable fields.
   */
  protected ActivityBulkDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bills, ImageView btnCloseDrawer, CardView btnLogout, DrawerLayout drawerLayout,
      LinearLayout drawerView, FrameLayout fragmentContainer, ImageView menuBtn,
      TextView ordersPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bills = bills;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnLogout = btnLogout;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.fragmentContainer = fragmentContainer;
    this.menuBtn = menuBtn;
    this.ordersPayments = ordersPayments;
  }

  /**
   * Passing root with attachToRoot false gives the view the container's layout parameters without
   * adding it to the container.
   */
  @NonNull
  public static ActivityBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkDashboardBinding>inflateInternal(inflater, R.layout.activity_bulk_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityBulkDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBulkDashboardBinding>inflateInternal(inflater, R.layout.activity_bulk_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from activity_bulk_dashboard; the layout id picks the binding
   * class.
   */
  public static ActivityBulkDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBulkDashboardBinding)bind(component, view, R.layout.activity_bulk_dashboard);
  }
}
