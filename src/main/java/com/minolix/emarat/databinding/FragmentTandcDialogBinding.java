/*
 * Exposes the terms dialog layout's accept button, close icon, parent container and terms text as
 * final fields. It also offers static ways to inflate or bind R.layout.fragment_tandc_dialog. The
 * one- and three-argument inflate and the one-argument bind add DataBindingUtil's default
 * component before calling the deprecated overloads. Those overloads reach ViewDataBinding's
 * inflateInternal or bind.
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

@SuppressWarnings("unused")
public abstract class FragmentTandcDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout parentLayoutDialog;

  @NonNull
  public final TextView termsText;

  /**
   * A subclass passes in views it has already located and cast. This constructor only forwards the
   * field count and stores each reference.
   */
  protected FragmentTandcDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAccept, ImageView ivClose, RelativeLayout parentLayoutDialog,
      TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.ivClose = ivClose;
    this.parentLayoutDialog = parentLayoutDialog;
    this.termsText = termsText;
  }

  @NonNull
  public static FragmentTandcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTandcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight to inflateInternal. If a root is given and
    // attachToRoot is true, the tree is added to it.
    return ViewDataBinding.<FragmentTandcDialogBinding>inflateInternal(inflater, R.layout.fragment_tandc_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTandcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTandcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the three-argument path with no parent and no attach.
    return ViewDataBinding.<FragmentTandcDialogBinding>inflateInternal(inflater, R.layout.fragment_tandc_dialog, null, false, component);
  }

  public static FragmentTandcDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTandcDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against fragment_tandc_dialog, and the result is cast to this
    // type.
    return (FragmentTandcDialogBinding)bind(component, view, R.layout.fragment_tandc_dialog);
  }
}
