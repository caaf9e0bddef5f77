/*
 * Declares the handle for the fit-out form: a submit button, type and date text fields, a
 * description field and a type spinner, with no bindable variables. Callers get it through inflate
 * on fragment_fitout or through bind on an already inflated view. They then read and drive these
 * five views directly.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;

/**
 * Binding for fragment_fitout: the fit-out request form.
 */
public abstract class FragmentFitoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextInputEditText etType;

  @NonNull
  public final Spinner spType;

  /**
   * Takes the views in this parameter order. The subclass picks each one from a different mapped
   * slot, so the order is not the slot order.
   */
  protected FragmentFitoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, TextInputEditText etDate, EditText etDesc, TextInputEditText etType,
      Spinner spType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDate = etDate;
    this.etDesc = etDesc;
    this.etType = etType;
    this.spType = spType;
  }

  @NonNull
  public static FragmentFitoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and attaches to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitoutBinding>inflateInternal(inflater, R.layout.fragment_fitout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentFitoutBinding>inflateInternal(inflater, R.layout.fragment_fitout, null, false, component);
  }

  public static FragmentFitoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_fitout, because the layout id picks the binding type.
    return (FragmentFitoutBinding)bind(component, view, R.layout.fragment_fitout);
  }
}
