/*
 * Gives a dialog typed, final references to four views of fragment_cvv_dialog_fragment: the
 * card-styled submit button, the CVV EditText, the close ImageView and the RelativeLayout that is
 * the layout's root. The constructor stores them once, after the superclass records the component
 * and the root. The static inflate and bind methods pass the layout id to the data binding
 * library, which builds the concrete subclass and returns it cast to this type.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Binding for fragment_cvv_dialog_fragment: the CVV field and submit button of the bottom sheet.
 * A tap on the root (or the close icon, which is not clickable itself) closes the sheet.
 */
public abstract class FragmentCvvDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as the view returned by getRoot(), since the subclass passes slot 0, the root,
   * into this parameter.
   */
  @NonNull
  public final RelativeLayout parentLayoutDialog;

  /**
   * Arguments are stored in the order the subclass supplies them, so reordering here means
   * reordering that call too.
   */
  protected FragmentCvvDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSubmit, EditText etCvv, ImageView ivClose,
      RelativeLayout parentLayoutDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCvv = etCvv;
    this.ivClose = ivClose;
    this.parentLayoutDialog = parentLayoutDialog;
  }

  @NonNull
  public static FragmentCvvDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCvvDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies LayoutParams for the root, which is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCvvDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_cvv_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCvvDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCvvDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes yield no LayoutParams until the
    // view is attached.
    return ViewDataBinding.<FragmentCvvDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_cvv_dialog_fragment, null, false, component);
  }

  public static FragmentCvvDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCvvDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout binds; the cast relies on the library matching that
    // layout id.
    return (FragmentCvvDialogFragmentBinding)bind(component, view, R.layout.fragment_cvv_dialog_fragment);
  }
}
