/*
 * Exposes the three id-bearing views of fragment_service_listing as typed final fields: a progress
 * bar, a RecyclerView for services and a description text. The static inflate overloads create the
 * layout with or without a parent, and bind wraps an already inflated root. Each path ends in
 * ViewDataBinding, which builds the concrete binding and hands the views to the protected
 * constructor.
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

public abstract class FragmentServiceListingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters come in alphabetical order (progress, rvService, tvDesc), and a subclass must
   * follow it. _localFieldCount is passed up for observer bookkeeping.
   */
  protected FragmentServiceListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView rvService, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvService = rvService;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_listing, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent, attaching it only when attachToParent is true, and casts the binding
    // created for the root.
    return ViewDataBinding.<FragmentServiceListingBinding>inflateInternal(inflater, R.layout.fragment_service_listing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_listing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentServiceListingBinding>inflateInternal(inflater, R.layout.fragment_service_listing, null, false, component);
  }

  public static FragmentServiceListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentServiceListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_service_listing, since the lookup
    // is keyed to that layout id.
    return (FragmentServiceListingBinding)bind(component, view, R.layout.fragment_service_listing);
  }
}
