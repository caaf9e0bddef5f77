/*
 * Exposes the register screen's sixteen views as public final fields set once in the constructor.
 * The views are a DrawerLayout with a drawer view, a toolbar with back and menu buttons, a logo
 * and a header, a fragment container, two lists and three cards. Every public factory fills in
 * DataBindingUtil's default component and goes through a deprecated overload. That overload
 * inflates or binds with activity_register's resource id, and the base class builds the concrete
 * binding that calls the constructor.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Binding for activity_register: the drawer activity of the registration flow. It has no
 * variables; the activity wires every view itself.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUs;

  @NonNull
  public final CardView btnLogout;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView btnSwitchTenant;

  /**
   * Receives the DrawerLayout; the drawer opens and closes through this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rightBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * A RecyclerView that this binding never gives an adapter; whatever fills the list must set one.
   */
  @NonNull
  public final RecyclerView rvDrawer;

  /**
   * Like rvDrawer, it is left without an adapter here.
   */
  @NonNull
  public final RecyclerView rvMenuDefault;

  @NonNull
  public final TextView tvHeader;

  /**
   * Nothing in this binding sets its text.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * The view parameters are in alphabetical field order, from btnBack to tvVersion, and a caller
   * must pass them in exactly that order. Two of the same type next to each other, such as
   * rvDrawer and rvMenuDefault, would compile even if swapped.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCloseDrawer, CardView btnContactUs, CardView btnLogout,
      ImageView btnMenu, CardView btnSwitchTenant, DrawerLayout drawerLayout,
      LinearLayout drawerView, FrameLayout fragmentContainer, ImageView logo,
      RelativeLayout rightBar, RelativeLayout rlToolbar, RecyclerView rvDrawer,
      RecyclerView rvMenuDefault, TextView tvHeader, TextView tvVersion) {
    // _localFieldCount goes to the base class as the number of observable slots it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUs = btnContactUs;
    this.btnLogout = btnLogout;
    this.btnMenu = btnMenu;
    this.btnSwitchTenant = btnSwitchTenant;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.rightBar = rightBar;
    this.rlToolbar = rlToolbar;
    this.rvDrawer = rvDrawer;
    this.rvMenuDefault = rvMenuDefault;
    this.tvHeader = tvHeader;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a container or
   * passes it to setContentView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register rather than inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
