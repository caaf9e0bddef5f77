/*
 * Gives typed, non-null handles to the four id-bearing views of fragment_service_confirmation: a
 * card used as the continue control, a success image, and title and message text. The static
 * inflate overloads create the layout, optionally inside a parent, while bind attaches to an
 * existing root. All of them reach ViewDataBinding, which builds the concrete binding and passes
 * the views into the protected constructor.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentServiceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order (btnContinue, ivSuccess, tvMsg, tvTitle), and a
   * subclass must pass them in that sequence. _localFieldCount goes to ViewDataBinding to size its
   * observer slots.
   */
  protected FragmentServiceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnContinue, ImageView ivSuccess, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivSuccess = ivSuccess;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_confirmation, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching it only if attachToParent is true, and returns
    // the binding built for its root.
    return ViewDataBinding.<FragmentServiceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_service_confirmation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_service_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a standalone tree that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentServiceConfirmationBinding>inflateInternal(inflater, R.layout.fragment_service_confirmation, null, false, component);
  }

  public static FragmentServiceConfirmationBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentServiceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id. The cast relies on view being the root
    // of an inflated fragment_service_confirmation.
    return (FragmentServiceConfirmationBinding)bind(component, view, R.layout.fragment_service_confirmation);
  }
}
