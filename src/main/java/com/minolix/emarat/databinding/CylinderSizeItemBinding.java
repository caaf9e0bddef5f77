/*
 * Abstract typed handle for cylinder_size_item. It exposes the one id-carrying view, ivIcon, and a
 * bindable Product slot that the concrete subclass fills and uses to picture, label, price and
 * colour the item. The static inflate and bind overloads pass R.layout.cylinder_size_item to the
 * data binding library, using DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.order.model.Product;

public abstract class CylinderSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * Written by the subclass setProduct, which also marks the binding dirty. A null product is
   * allowed and shows as unselected with a blank name and AED 0.00.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The subclass passes ivIcon from slot 1 of its mapped views.
   */
  protected CylinderSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The concrete setter stores the product, sets a dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static CylinderSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CylinderSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item is added to root; in adapters root is normally the
    // RecyclerView, passed with false.
    return ViewDataBinding.<CylinderSizeItemBinding>inflateInternal(inflater, R.layout.cylinder_size_item, root, attachToRoot, component);
  }

  @NonNull
  public static CylinderSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CylinderSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until it is attached.
    return ViewDataBinding.<CylinderSizeItemBinding>inflateInternal(inflater, R.layout.cylinder_size_item, null, false, component);
  }

  @NonNull
  public static CylinderSizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CylinderSizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class, which is why the cast holds.
    return (CylinderSizeItemBinding)bind(component, view, R.layout.cylinder_size_item);
  }
}
