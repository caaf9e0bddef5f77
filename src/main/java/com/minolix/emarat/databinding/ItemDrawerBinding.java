/*
 * Types the item_drawer layout: the static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.item_drawer and hand back the concrete binding for it. The arrow
 * image is exposed as ivArrow so view holders can change it directly. The DrawerItem the row shows
 * sits in mItemDrawer, written through the abstract setItemDrawer and read through getItemDrawer.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.DrawerItem;

/**
 * Binding for item_drawer, one side-menu entry or group header. The view holders set the
 * click on the root and turn or hide the arrow; the itemDrawer variable gives the icon and the title.
 */
public abstract class ItemDrawerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, which in ItemDrawerBindingImpl receives the view found by the
   * iv_arrow id; a subclass must pass it, since the field is final and marked non-null.
   */
  @NonNull
  public final ImageView ivArrow;

  @Bindable
  protected DrawerItem mItemDrawer;

  protected ItemDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  public abstract void setItemDrawer(@Nullable DrawerItem itemDrawer);

  @Nullable
  public DrawerItem getItemDrawer() {
    // Returns whatever setItemDrawer last stored, or null before the first call.
    return mItemDrawer;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight on; the three-argument overload above fills it
    // with the default component.
    return ViewDataBinding.<ItemDrawerBinding>inflateInternal(inflater, R.layout.item_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerBinding>inflateInternal(inflater, R.layout.item_drawer, null, false, component);
  }

  public static ItemDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerBinding)bind(component, view, R.layout.item_drawer);
  }
}
