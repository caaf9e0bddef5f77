/*
 * Holds typed references to the progress bar, the rvTenant RecyclerView and the tvMeterNotFound
 * text view of the fragment_meter_listing layout. The binding declares no variables and so has no
 * setters. Its static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * when no component is given and hand R.layout.fragment_meter_listing to ViewDataBinding.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public abstract class FragmentMeterListingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvTenant;

  @NonNull
  public final TextView tvMeterNotFound;

  /**
   * Stores the three views in final fields after ViewDataBinding is set up with the given root and
   * observable field count.
   */
  protected FragmentMeterListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvTenant, TextView tvMeterNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvTenant = rvTenant;
    this.tvMeterNotFound = tvMeterNotFound;
  }

  @NonNull
  public static FragmentMeterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; with attachToRoot false the view is not added
    // to root.
    return ViewDataBinding.<FragmentMeterListingBinding>inflateInternal(inflater, R.layout.fragment_meter_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeterListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<FragmentMeterListingBinding>inflateInternal(inflater, R.layout.fragment_meter_listing, null, false, component);
  }

  public static FragmentMeterListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that layout id choosing
    // this binding type.
    return (FragmentMeterListingBinding)bind(component, view, R.layout.fragment_meter_listing);
  }
}
