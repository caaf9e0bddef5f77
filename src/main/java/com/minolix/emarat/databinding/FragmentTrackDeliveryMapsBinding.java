/*
 * Exposes four views of the fragment_track_delivery_maps layout and holds one bindable variable,
 * mOrder, of type OrderOrRequest, which the layout reads when bindings run. setOrder is left
 * abstract so the concrete subclass can flag the change and schedule a rebind; getOrder just
 * returns the stored value. The static inflate and bind overloads all go through ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.OrderOrRequest;

public abstract class FragmentTrackDeliveryMapsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @Bindable
  protected OrderOrRequest mOrder;

  protected FragmentTrackDeliveryMapsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPhone, LinearLayout llBottom, TextView tvDate,
      TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhone = cvPhone;
    this.llBottom = llBottom;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Callers set the order through this method rather than the field so that the views refresh; a
   * null order is allowed.
   */
  public abstract void setOrder(@Nullable OrderOrRequest order);

  @Nullable
  public OrderOrRequest getOrder() {
    return mOrder;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTrackDeliveryMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackDeliveryMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackDeliveryMapsBinding>inflateInternal(inflater, R.layout.fragment_track_delivery_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackDeliveryMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackDeliveryMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackDeliveryMapsBinding>inflateInternal(inflater, R.layout.fragment_track_delivery_maps, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_track_delivery_maps, since the overload below
   * casts the result to this type.
   */
  public static FragmentTrackDeliveryMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackDeliveryMapsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackDeliveryMapsBinding)bind(component, view, R.layout.fragment_track_delivery_maps);
  }
}
