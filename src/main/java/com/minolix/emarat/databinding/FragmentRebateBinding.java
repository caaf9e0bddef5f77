/*
 * Gives typed access to the two views of the fragment_rebate layout, a RecyclerView and a
 * TextView, and has no bindable variables. The inflate overloads create the layout, bind wraps an
 * existing one, and the concrete subclass supplies both views through the protected constructor.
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

public abstract class FragmentRebateBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once, by the constructor.
   */
  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final TextView tvRebateNotFound;

  /**
   * The RecyclerView comes first and the TextView second, matching the field order.
   */
  protected FragmentRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRebate, TextView tvRebateNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRebate = rvRebate;
    this.tvRebateNotFound = tvRebateNotFound;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and no attachment.
   */
  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, null, false, component);
  }

  @NonNull
  public static FragmentRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rebate.
    return (FragmentRebateBinding)bind(component, view, R.layout.fragment_rebate);
  }
}
