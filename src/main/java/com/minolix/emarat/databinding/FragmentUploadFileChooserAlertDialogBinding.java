/*
 * Exposes the views of the upload file chooser dialog layout as typed public fields: three
 * CardView buttons, an icon, a title and the root RelativeLayout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_upload_file_chooser_alert_dialog. The bind
 * overloads cast the binding found for an existing view. The forms that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentUploadFileChooserAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCamera;

  @NonNull
  public final CardView btnDoc;

  @NonNull
  public final CardView btnGallery;

  @NonNull
  public final ImageView ivAlertIcon;

  /**
   * Holds the layout's root view itself, slot 0 in the subclass's array, which is the same view
   * the constructor receives as the root.
   */
  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Assigns the views from the subclass once, and all fields are final, so they cannot be swapped
   * after construction.
   */
  protected FragmentUploadFileChooserAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCamera, CardView btnDoc, CardView btnGallery,
      ImageView ivAlertIcon, RelativeLayout parentLayoutDialog, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnDoc = btnDoc;
    this.btnGallery = btnGallery;
    this.ivAlertIcon = ivAlertIcon;
    this.parentLayoutDialog = parentLayoutDialog;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public static FragmentUploadFileChooserAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true only when root should take the view as a child right away; otherwise
    // root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFileChooserAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadFileChooserAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_upload_file_chooser_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadFileChooserAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFileChooserAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentUploadFileChooserAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_upload_file_chooser_alert_dialog, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUploadFileChooserAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadFileChooserAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentUploadFileChooserAlertDialogBinding)bind(component, view, R.layout.fragment_upload_file_chooser_alert_dialog);
  }
}
