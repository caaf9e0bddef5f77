/*
 * Declares the typed handle for register_side_menu. It adds nothing to ViewDataBinding beyond a
 * constructor and the static factories. Each factory ends in the library call with
 * R.layout.register_side_menu, so the returned object is the subclass. Callers reach the inflated
 * layout through the binding's root view.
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
 * Binding for register_side_menu. Only the mapper names this layout; it has no views or variables.
 */
public abstract class RegisterSideMenuBinding extends ViewDataBinding {
  /**
   * Takes the local field count from the subclass, which passes 0.
   */
  protected RegisterSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RegisterSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterSideMenuBinding>inflateInternal(inflater, R.layout.register_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RegisterSideMenuBinding>inflateInternal(inflater, R.layout.register_side_menu, null, false, component);
  }

  public static RegisterSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a register_side_menu layout.
    return (RegisterSideMenuBinding)bind(component, view, R.layout.register_side_menu);
  }
}
