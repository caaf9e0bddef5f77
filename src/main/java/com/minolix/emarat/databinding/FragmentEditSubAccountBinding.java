/*
 * Gives a fragment typed, final references to fragment_edit_sub_account's name, e-mail and phone
 * TextInputEditText fields and its card-styled update button. The constructor stores them once,
 * after the superclass records the component and the root view. The static inflate and bind
 * methods pass the layout id to the data binding library, which builds the concrete subclass and
 * returns it cast to this type.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;

/**
 * Binding for fragment_edit_sub_account: name, e-mail and phone fields and the update button.
 */
public abstract class FragmentEditSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnUpdateSubAcc;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Parameters are listed alphabetically, not in layout order; the subclass must pass each slot in
   * this same order.
   */
  protected FragmentEditSubAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnUpdateSubAcc, TextInputEditText etEmail,
      TextInputEditText etName, TextInputEditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateSubAcc = btnUpdateSubAcc;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @NonNull
  public static FragmentEditSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; otherwise root only
    // supplies LayoutParams.
    return ViewDataBinding.<FragmentEditSubAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_sub_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until the view is
    // attached.
    return ViewDataBinding.<FragmentEditSubAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_sub_account, null, false, component);
  }

  public static FragmentEditSubAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only a root inflated from this layout; the cast relies on the library matching the
    // layout id.
    return (FragmentEditSubAccountBinding)bind(component, view, R.layout.fragment_edit_sub_account);
  }
}
