/*
 * Declares the view fields and static factories for the cancel-reason dialog layout. Callers
 * obtain an instance from inflate or bind, and each factory creates the concrete binding for
 * fragment_cancel_reason_dialog through the data binding library. The constructor only stores the
 * views it is given.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentCancelReasonDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Subclasses pass the views already found in the layout; the superclass receives the binding
   * component, the root and the count of observed fields.
   */
  protected FragmentCancelReasonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSubmit, EditText etReason, ImageView ivClose,
      RelativeLayout parentLayoutDialog, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.parentLayoutDialog = parentLayoutDialog;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning for
   * the parent.
   */
  @NonNull
  public static FragmentCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelReasonDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_reason_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelReasonDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_reason_dialog, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component, instead of inflating a new
   * one.
   */
  public static FragmentCancelReasonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding component in place of the default.
   */
  @Deprecated
  public static FragmentCancelReasonDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancelReasonDialogBinding)bind(component, view, R.layout.fragment_cancel_reason_dialog);
  }
}
