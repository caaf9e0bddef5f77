/*
 * Declares the typed handle for the estimate details layout: three views the fragment drives
 * directly and one bindable Estimate. Callers build it either through inflate on
 * R.layout.fragment_estimate_details or through bind on a view that is already inflated. Both
 * paths end in the subclass, which fills these fields from the mapped views. The subclass setter
 * stores the estimate in mEstimate, and getEstimate reads it back.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.Estimate;

/**
 * Binding for fragment_estimate_details: the estimate header and totals, its line list and
 * the approve and reject buttons.
 */
public abstract class FragmentEstimateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnApprove;

  @NonNull
  public final CardView btnReject;

  @NonNull
  public final RecyclerView rvEstimateLine;

  /**
   * Only the subclass setter writes this field. It stays null until setEstimate is called, so
   * getEstimate returns null before then.
   */
  @Bindable
  protected Estimate mEstimate;

  /**
   * The subclass supplies the views after picking them out of its mapped view array. The local
   * field count sets how many observer slots the base class keeps.
   */
  protected FragmentEstimateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnApprove, CardView btnReject, RecyclerView rvEstimateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.rvEstimateLine = rvEstimateLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setEstimate(@Nullable Estimate estimate);

  @Nullable
  public Estimate getEstimate() {
    return mEstimate;
  }

  @NonNull
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default, which may be null. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateDetailsBinding>inflateInternal(inflater, R.layout.fragment_estimate_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateDetailsBinding>inflateInternal(inflater, R.layout.fragment_estimate_details, null, false, component);
  }

  public static FragmentEstimateDetailsBinding bind(@NonNull View view) {
    // The view must come from fragment_estimate_details, because that layout id decides which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEstimateDetailsBinding)bind(component, view, R.layout.fragment_estimate_details);
  }
}
