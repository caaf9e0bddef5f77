/*
 * Declares the handle for the estimates list screen: the list view and an empty-state text, with
 * no bindable variables. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_estimates. That call builds the subclass, which assigns these two fields.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Binding for fragment_estimates: the estimate list and its empty text.
 */
public abstract class FragmentEstimatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEstimate;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes 0 for the local field count because nothing on this screen is observed.
   */
  protected FragmentEstimatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEstimate, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEstimate = rvEstimate;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and attaches to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimatesBinding>inflateInternal(inflater, R.layout.fragment_estimates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentEstimatesBinding>inflateInternal(inflater, R.layout.fragment_estimates, null, false, component);
  }

  public static FragmentEstimatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_estimates, because the layout id picks the binding
    // type.
    return (FragmentEstimatesBinding)bind(component, view, R.layout.fragment_estimates);
  }
}
