/*
 * Holds typed references to the three views of the fragment_saved_card layout: a CardView, a
 * RecyclerView and a TextView. Its inflate and bind factories all route to ViewDataBinding with
 * that layout resource. It declares no bindable variables, so it only provides typed view access.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

public abstract class FragmentSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAddCard;

  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final TextView tvCardNotFound;

  /**
   * Stores the views passed in; they are final, so the binding stays tied to one view tree.
   */
  protected FragmentSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAddCard, RecyclerView rvSavedCards, TextView tvCardNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.rvSavedCards = rvSavedCards;
    this.tvCardNotFound = tvCardNotFound;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardBinding>inflateInternal(inflater, R.layout.fragment_saved_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so no layout parameters come from a parent.
   */
  @NonNull
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardBinding>inflateInternal(inflater, R.layout.fragment_saved_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_saved_card, using the default component.
   */
  public static FragmentSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedCardBinding)bind(component, view, R.layout.fragment_saved_card);
  }
}
