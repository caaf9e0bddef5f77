/*
 * Exposes the views of the two-button alert dialog layout as final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_two_buttons_alert_dialog. Every bind overload ends in ViewDataBinding.bind
 * with the same layout id, and the library picks the concrete subclass that fills the fields.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentTwoButtonsAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final Guideline centralMarign;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final View verticalSeparator;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree, and each is
   * stored once in a final field so callers can reach it without findViewById.
   */
  protected FragmentTwoButtonsAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLeft, TextView btnRight, Guideline centralMarign,
      ImageView ivAlertIcon, RelativeLayout parentLayoutDialog, View separator,
      TextView tvAlertMessage, TextView tvAlertTitle, View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.centralMarign = centralMarign;
    this.ivAlertIcon = ivAlertIcon;
    this.parentLayoutDialog = parentLayoutDialog;
    this.separator = separator;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.verticalSeparator = verticalSeparator;
  }

  @NonNull
  public static FragmentTwoButtonsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoButtonsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true, the inflated view is added to root.
    return ViewDataBinding.<FragmentTwoButtonsAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_two_buttons_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoButtonsAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoButtonsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwoButtonsAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_two_buttons_alert_dialog, null, false, component);
  }

  public static FragmentTwoButtonsAlertDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root view of this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoButtonsAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library's lookup by layout id to this binding type.
    return (FragmentTwoButtonsAlertDialogBinding)bind(component, view, R.layout.fragment_two_buttons_alert_dialog);
  }
}
