/*
 * Declares the order list row binding. Four views are fixed at construction: the card, a
 * guideline, a linear layout and the tvTrack text. Bindable adapter, position and OrderOrRequest
 * fields are set by a subclass through the abstract setters, and the getters return them
 * unchanged. The static inflate and bind overloads create the binding from
 * R.layout.latest_order_item or attach it to a view that already has that layout, using the
 * default component unless one is passed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.OrderOrRequest;
import com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestOrderAdapter;

public abstract class LatestOrderItemBinding extends ViewDataBinding {
  /**
   * Public views are final and set once in the constructor, so callers can read them directly
   * without looking them up.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTrack;

  /**
   * Bindable state; each field may be null until the subclass setter runs.
   */
  @Bindable
  protected LatestOrderAdapter mAdapter;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OrderOrRequest mSourceData;

  /**
   * Subclasses must pass the views in the order cvItem, guideline2, linearLayout, tvTrack.
   */
  protected LatestOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, Guideline guideline2, LinearLayout linearLayout, TextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.tvTrack = tvTrack;
  }

  public abstract void setAdapter(@Nullable LatestOrderAdapter adapter);

  @Nullable
  public LatestOrderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSourceData(@Nullable OrderOrRequest sourceData);

  @Nullable
  public OrderOrRequest getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static LatestOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // row.
    return ViewDataBinding.<LatestOrderItemBinding>inflateInternal(inflater, R.layout.latest_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static LatestOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<LatestOrderItemBinding>inflateInternal(inflater, R.layout.latest_order_item, null, false, component);
  }

  public static LatestOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view.
    return (LatestOrderItemBinding)bind(component, view, R.layout.latest_order_item);
  }
}
