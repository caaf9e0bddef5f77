/*
 * Gives typed access to the back button and the fragment container of activity_edit_document. The
 * constructor receives both views from the concrete binding, which takes them from the array built
 * when the layout is mapped. Every public inflate and bind overload fills in DataBindingUtil's
 * default component and goes through the deprecated overload that names this layout's resource id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Binding for activity_edit_document: a back button over the fragment container.
 */
public abstract class ActivityEditDocumentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the concrete binding passes the view with id back_btn, slot 1.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Receives slot 2, the view with id fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityEditDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityEditDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditDocumentBinding)bind(component, view, R.layout.activity_edit_document);
  }
}
