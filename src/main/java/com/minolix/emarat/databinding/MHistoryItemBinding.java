/*
 * Declares the typed handle for the m_history_item layout: it holds the MaintenanceHistory value
 * shown in the item, and its static factories inflate or attach that layout and hand back the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.m_history_item. Both bind overloads end in the library bind call with the same layout
 * id, so callers receive the subclass that actually sets the views. The subclass writes mHistory
 * through setHistory, and getHistory only reads it back.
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

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.MaintenanceHistory;

/**
 * Binding for m_history_item, one past maintenance visit. The history variable gives the
 * reference number and the date.
 */
public abstract class MHistoryItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHistory and returned unchanged by getHistory, so it stays null
   * until a value is set.
   */
  @Bindable
  protected MaintenanceHistory mHistory;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected MHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable MaintenanceHistory history);

  @Nullable
  public MaintenanceHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static MHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; callers that need another component go through the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MHistoryItemBinding>inflateInternal(inflater, R.layout.m_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static MHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<MHistoryItemBinding>inflateInternal(inflater, R.layout.m_history_item, null, false, component);
  }

  public static MHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated m_history_item layout for the cast to this type to
    // hold.
    return (MHistoryItemBinding)bind(component, view, R.layout.m_history_item);
  }
}
