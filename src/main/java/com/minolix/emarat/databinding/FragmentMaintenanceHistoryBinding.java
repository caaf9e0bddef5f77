/*
 * Declares the public view references and the amcDetails variable for the
 * fragment_maintenance_history layout. It also offers static factories that either inflate that
 * layout or bind to a root that is already inflated. Every inflate overload ends in
 * inflateInternal with the same layout id. bind looks up the binding for that id and casts it. A
 * subclass supplies setAmcDetails and the work of writing values to the views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.AmcDetails;

public abstract class FragmentMaintenanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RecyclerView rvMHistory;

  @NonNull
  public final TextView tvMetersNotFound;

  /**
   * Holds the last value passed to setAmcDetails and is returned by getAmcDetails. It is null
   * until a value is set.
   */
  @Bindable
  protected AmcDetails mAmcDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given in the public final fields.
   */
  protected FragmentMaintenanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnDownload, ProgressBar progress,
      RelativeLayout rlDownload, RecyclerView rvMHistory, TextView tvMetersNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.progress = progress;
    this.rlDownload = rlDownload;
    this.rvMHistory = rvMHistory;
    this.tvMetersNotFound = tvMetersNotFound;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setAmcDetails(@Nullable AmcDetails amcDetails);

  @Nullable
  public AmcDetails getAmcDetails() {
    return mAmcDetails;
  }

  @NonNull
  public static FragmentMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.fragment_maintenance_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to its hierarchy.
   */
  @NonNull
  public static FragmentMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.fragment_maintenance_history, null, false, component);
  }

  /**
   * Uses the default component registered through DataBindingUtil. The view is expected to be the
   * root of fragment_maintenance_history.
   */
  public static FragmentMaintenanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaintenanceHistoryBinding)bind(component, view, R.layout.fragment_maintenance_history);
  }
}
