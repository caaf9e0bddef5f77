/*
 * Declares the views of the resident dashboard layout and one bindable ResidentDashboard value. It
 * holds seventeen view references, including action cards, status texts, a progress bar, a
 * swipe-refresh container and a list of recent orders, all set once in the constructor. Subclasses
 * implement setSourceData. The static inflate and bind methods pass
 * R.layout.fragment_resident_dashboard to ViewDataBinding, use DataBindingUtil's default component
 * when none is given, and cast the result to this type.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.ResidentDashboard;

public abstract class FragmentResidentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContactUs;

  @NonNull
  public final CardView btnCylinder;

  @NonNull
  public final CardView btnMoveOut;

  @NonNull
  public final CardView btnPlaceOrder;

  @NonNull
  public final CardView deactive;

  @NonNull
  public final TextView latestBillHeading;

  @NonNull
  public final LinearLayout llLatestOrder;

  @NonNull
  public final CardView llStatus;

  @NonNull
  public final CardView paymentHistory;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvLatestOrders;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvAccStatus;

  @NonNull
  public final TextView tvOrderNotFound;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final CardView updateProfile;

  @NonNull
  public final TextView welcomeText;

  /**
   * Nullable. getSourceData returns null until a subclass's setSourceData stores a value.
   */
  @Bindable
  protected ResidentDashboard mSourceData;

  /**
   * Stores the seventeen view references as passed. They are final, so they can't be swapped after
   * construction, and the caller must supply them already cast from the layout's bindings.
   */
  protected FragmentResidentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnContactUs, CardView btnCylinder, CardView btnMoveOut,
      CardView btnPlaceOrder, CardView deactive, TextView latestBillHeading,
      LinearLayout llLatestOrder, CardView llStatus, CardView paymentHistory, ProgressBar progress,
      RecyclerView rvLatestOrders, SwipeRefreshLayout swiperefresh, TextView tvAccStatus,
      TextView tvOrderNotFound, TextView tvRefNo, CardView updateProfile, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnCylinder = btnCylinder;
    this.btnMoveOut = btnMoveOut;
    this.btnPlaceOrder = btnPlaceOrder;
    this.deactive = deactive;
    this.latestBillHeading = latestBillHeading;
    this.llLatestOrder = llLatestOrder;
    this.llStatus = llStatus;
    this.paymentHistory = paymentHistory;
    this.progress = progress;
    this.rvLatestOrders = rvLatestOrders;
    this.swiperefresh = swiperefresh;
    this.tvAccStatus = tvAccStatus;
    this.tvOrderNotFound = tvOrderNotFound;
    this.tvRefNo = tvRefNo;
    this.updateProfile = updateProfile;
    this.welcomeText = welcomeText;
  }

  /**
   * How a new value reaches the views is left to the implementing class.
   */
  public abstract void setSourceData(@Nullable ResidentDashboard SourceData);

  @Nullable
  public ResidentDashboard getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static FragmentResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal creates. The result is then typed
    // as this class.
    return ViewDataBinding.<FragmentResidentDashboardBinding>inflateInternal(inflater, R.layout.fragment_resident_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResidentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, ready for the caller
    // to attach.
    return ViewDataBinding.<FragmentResidentDashboardBinding>inflateInternal(inflater, R.layout.fragment_resident_dashboard, null, false, component);
  }

  public static FragmentResidentDashboardBinding bind(@NonNull View view) {
    // The view must come from this layout, because the binding is looked up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this dashboard type.
    return (FragmentResidentDashboardBinding)bind(component, view, R.layout.fragment_resident_dashboard);
  }
}
