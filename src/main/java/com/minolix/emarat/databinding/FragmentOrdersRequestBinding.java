/*
 * Holds references to eight views of the fragment_orders_request layout, among them a type row
 * with its spinner and arrow, a services list, a not-found label and a progress bar, along with
 * static factories. inflate builds a new view tree from the layout, while bind wraps a tree
 * inflated elsewhere. Both return a binding whose fields point into that one tree.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public abstract class FragmentOrdersRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTopContainer;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvType;

  /**
   * The concrete binding must pass views in exactly this parameter order. Same-typed neighbours
   * such as rlTopContainer and rlType, or tvNotFound and tvType, could be swapped without any
   * compile error.
   */
  protected FragmentOrdersRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ProgressBar progress, RelativeLayout rlTopContainer,
      RelativeLayout rlType, RecyclerView rvServices, Spinner spType, TextView tvNotFound,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.progress = progress;
    this.rlTopContainer = rlTopContainer;
    this.rlType = rlType;
    this.rvServices = rvServices;
    this.spType = spType;
    this.tvNotFound = tvNotFound;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentOrdersRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for callers that need no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root, and the binding is
    // returned either way.
    return ViewDataBinding.<FragmentOrdersRequestBinding>inflateInternal(inflater, R.layout.fragment_orders_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentOrdersRequestBinding>inflateInternal(inflater, R.layout.fragment_orders_request, null, false, component);
  }

  public static FragmentOrdersRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, so a view from another layout cannot yield this
    // binding type.
    return (FragmentOrdersRequestBinding)bind(component, view, R.layout.fragment_orders_request);
  }
}
