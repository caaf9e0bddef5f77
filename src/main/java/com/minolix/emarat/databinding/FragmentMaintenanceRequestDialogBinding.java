/*
 * Declares the four views of the fragment_maintenance_request_dialog layout as public fields and
 * offers static ways to inflate that layout or bind to a root that is already inflated. No
 * bindable variable is declared, so callers work with the views directly through these fields.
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

public abstract class FragmentMaintenanceRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final TextView termsText;

  /**
   * Stores the views handed over by the subclass, which casts each one from its slot in the
   * bindings array.
   */
  protected FragmentMaintenanceRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnAccept, ImageView ivClose,
      RelativeLayout parentLayoutDialog, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.ivClose = ivClose;
    this.parentLayoutDialog = parentLayoutDialog;
    this.termsText = termsText;
  }

  @NonNull
  public static FragmentMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form. With attachToRoot true,
    // the root view is added to the given parent.
    return ViewDataBinding.<FragmentMaintenanceRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_maintenance_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root is not attached, and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentMaintenanceRequestDialogBinding>inflateInternal(inflater, R.layout.fragment_maintenance_request_dialog, null, false, component);
  }

  public static FragmentMaintenanceRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceRequestDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (FragmentMaintenanceRequestDialogBinding)bind(component, view, R.layout.fragment_maintenance_request_dialog);
  }
}
