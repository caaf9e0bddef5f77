/*
 * Exposes the views of the fragment_tech_support_dialog layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view that was already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tech_support_dialog, so the data binding library picks the concrete subclass
 * that fills the fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentTechSupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnEmergency;

  @NonNull
  public final CardView btnFitOut;

  @NonNull
  public final CardView btnMeter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Only subclasses call this, and they must pass views already found in the inflated hierarchy,
   * because the fields are final and marked non-null and cannot be set later.
   */
  protected FragmentTechSupportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnEmergency, CardView btnFitOut, CardView btnMeter,
      ImageView ivClose, RelativeLayout parentLayoutDialog, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmergency = btnEmergency;
    this.btnFitOut = btnFitOut;
    this.btnMeter = btnMeter;
    this.ivClose = ivClose;
    this.parentLayoutDialog = parentLayoutDialog;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTechSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechSupportDialogBinding>inflateInternal(inflater, R.layout.fragment_tech_support_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentTechSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechSupportDialogBinding>inflateInternal(inflater, R.layout.fragment_tech_support_dialog, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_tech_support_dialog, since the overload below
   * casts the result to this type.
   */
  public static FragmentTechSupportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechSupportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTechSupportDialogBinding)bind(component, view, R.layout.fragment_tech_support_dialog);
  }
}
