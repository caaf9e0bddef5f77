/*
 * Gives typed access to two views of the fragment_register_info layout: btnContinue, which is a
 * RelativeLayout rather than a Button, and the text view tvRegInfo. There are no bindable
 * variables; the static inflate and bind overloads create or wrap the layout and return the
 * concrete subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final TextView tvRegInfo;

  /**
   * The RelativeLayout must come before the TextView, matching the field order; the differing
   * types make a swap fail to compile.
   */
  protected FragmentRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnContinue, TextView tvRegInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvRegInfo = tvRegInfo;
  }

  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the layout to root and using
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_register_info, null, false, component);
  }

  @NonNull
  public static FragmentRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register_info.
    return (FragmentRegisterInfoBinding)bind(component, view, R.layout.fragment_register_info);
  }
}
