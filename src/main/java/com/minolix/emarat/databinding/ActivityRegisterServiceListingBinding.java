/*
 * Holds final references to the views of R.layout.activity_register_service_listing and offers
 * static factories for them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. The constructor stores the passed views
 * once; ActivityRegisterServiceListingBindingImpl supplies them from its slot array. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * overload that takes one.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityRegisterServiceListingBinding extends ViewDataBinding {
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
  public final Button btnSkip;

  @NonNull
  public final CardView btnSwitchTenant;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Root of the layout. ActivityRegisterServiceListingBindingImpl fills it from slot 0 and clears
   * its tag.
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
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final RecyclerView rvMenuDefault;

  @NonNull
  public final RecyclerView rvRegSer;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional, so the Impl constructor must pass the views in exactly this order.
   * Two views of the same type, such as the three RecyclerViews, would still compile if swapped.
   */
  protected ActivityRegisterServiceListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnCloseDrawer, CardView btnContactUs,
      CardView btnLogout, ImageView btnMenu, Button btnSkip, CardView btnSwitchTenant,
      ImageView checkIcon, DrawerLayout drawerLayout, LinearLayout drawerView,
      FrameLayout fragmentContainer, ImageView logo, RelativeLayout rlToolbar, RecyclerView rvDrawer,
      RecyclerView rvMenuDefault, RecyclerView rvRegSer, TextView tvDisc, TextView tvHeader,
      TextView tvVersion) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUs = btnContactUs;
    this.btnLogout = btnLogout;
    this.btnMenu = btnMenu;
    this.btnSkip = btnSkip;
    this.btnSwitchTenant = btnSwitchTenant;
    this.checkIcon = checkIcon;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.rlToolbar = rlToolbar;
    this.rvDrawer = rvDrawer;
    this.rvMenuDefault = rvMenuDefault;
    this.rvRegSer = rvRegSer;
    this.tvDisc = tvDisc;
    this.tvHeader = tvHeader;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityRegisterServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through inflater and returns its binding, with component
    // as the binding component.
    return ViewDataBinding.<ActivityRegisterServiceListingBinding>inflateInternal(inflater, R.layout.activity_register_service_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterServiceListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, layout params of the layout's top element are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityRegisterServiceListingBinding>inflateInternal(inflater, R.layout.activity_register_service_listing, null, false, component);
  }

  public static ActivityRegisterServiceListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterServiceListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_register_service_listing.
    return (ActivityRegisterServiceListingBinding)bind(component, view, R.layout.activity_register_service_listing);
  }
}
