/*
 * Gives typed access to the views of the general dashboard layout and holds one bindable variable,
 * a UserDetails, which its concrete subclass turns into view content. A caller gets an instance
 * through one of the static inflate or bind methods. Each of them passes the same layout resource
 * to ViewDataBinding. The caller then hands a user to setUser; the subclass stores it in mUser and
 * schedules the rebind that fills the name and reference views. The view fields are set once in
 * the constructor and never reassigned, so they stay valid for the life of the binding.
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
import com.minolix.emaratphase2.data.UserDetails;

public abstract class FragmentGeneralDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContactUs;

  @NonNull
  public final CardView btnPayHistory;

  @NonNull
  public final CardView btnPlaceOrder;

  @NonNull
  public final CardView btnService;

  @NonNull
  public final TextView latestBillHeading;

  @NonNull
  public final LinearLayout llRecentOrder;

  @NonNull
  public final CardView llStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvLatestOrders;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvAccStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNotFound;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRegTitle;

  @NonNull
  public final CardView updateProfile;

  /**
   * The user last passed to setUser, read back by getUser and by the subclass on each rebind; it
   * is null until set and may be set back to null.
   */
  @Bindable
  protected UserDetails mUser;

  /**
   * Each view arrives already located and cast by the subclass, in the order of this parameter
   * list; _localFieldCount is the number of observable fields the subclass watches and is passed
   * on unchanged to ViewDataBinding.
   */
  protected FragmentGeneralDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnContactUs, CardView btnPayHistory, CardView btnPlaceOrder, CardView btnService,
      TextView latestBillHeading, LinearLayout llRecentOrder, CardView llStatus,
      ProgressBar progress, RecyclerView rvLatestOrders, SwipeRefreshLayout swiperefresh,
      TextView tvAccStatus, TextView tvName, TextView tvOrderNotFound, TextView tvRefNo,
      TextView tvRegTitle, CardView updateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnPayHistory = btnPayHistory;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnService = btnService;
    this.latestBillHeading = latestBillHeading;
    this.llRecentOrder = llRecentOrder;
    this.llStatus = llStatus;
    this.progress = progress;
    this.rvLatestOrders = rvLatestOrders;
    this.swiperefresh = swiperefresh;
    this.tvAccStatus = tvAccStatus;
    this.tvName = tvName;
    this.tvOrderNotFound = tvOrderNotFound;
    this.tvRefNo = tvRefNo;
    this.tvRegTitle = tvRegTitle;
    this.updateProfile = updateProfile;
  }

  /**
   * Implementations store the user and request a rebind instead of writing views directly, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setUser(@Nullable UserDetails user);

  @Nullable
  public UserDetails getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentGeneralDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default; with attachToRoot false the
    // root only supplies layout parameters, and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentGeneralDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralDashboardBinding>inflateInternal(inflater, R.layout.fragment_general_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentGeneralDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralDashboardBinding>inflateInternal(inflater, R.layout.fragment_general_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentGeneralDashboardBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_general_dashboard layout, because the layout id
    // passed on here decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentGeneralDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeneralDashboardBinding)bind(component, view, R.layout.fragment_general_dashboard);
  }
}
