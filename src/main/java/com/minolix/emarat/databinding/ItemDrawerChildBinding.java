/*
 * Types the item_drawer_child layout: every inflate and bind overload passes
 * R.layout.item_drawer_child to ViewDataBinding, which returns the concrete binding for it. Since
 * nothing else is exposed, callers reach the inflated view only through getRoot.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Binding for item_drawer_child. Only the mapper names this layout; it has no views or variables.
 */
public abstract class ItemDrawerChildBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ItemDrawerChildBindingImpl passes 0
   * because it observes no fields.
   */
  protected ItemDrawerChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerChildBinding>inflateInternal(inflater, R.layout.item_drawer_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ItemDrawerChildBinding>inflateInternal(inflater, R.layout.item_drawer_child, null, false, component);
  }

  public static ItemDrawerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawerChildBinding)bind(component, view, R.layout.item_drawer_child);
  }
}
