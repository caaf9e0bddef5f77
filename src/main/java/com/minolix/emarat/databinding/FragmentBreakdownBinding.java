/*
 * Exposes the submit card and description EditText of the fragment_breakdown layout, and provides
 * static methods that inflate that layout or bind an existing view. It declares no bindable
 * variables, so it holds only view fields and factories that delegate with the default binding
 * component unless one is passed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentBreakdownBinding extends ViewDataBinding {
  public final CardView btnSubmit;

  public final EditText etDesc;

  protected FragmentBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, EditText etDesc) {
    // Both views are assigned once here; the local field count tells the parent how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
  }

  @NonNull
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout id, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBreakdownBinding>inflateInternal(inflater, R.layout.fragment_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentBreakdownBinding>inflateInternal(inflater, R.layout.fragment_breakdown, null, false, component);
  }

  public static FragmentBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for an already inflated view with this layout id and narrows it
    // to this type.
    return (FragmentBreakdownBinding)bind(component, view, R.layout.fragment_breakdown);
  }
}
