/*
 * Gives a fragment typed, final references to the RecyclerView documentsRv and the card-styled
 * nextBtn of fragment_edit_document_business. The constructor stores both once, after the
 * superclass records the component and the root view. The static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete subclass and returns it cast to
 * this type.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Binding for fragment_edit_document_business: the document list and the next button.
 */
public abstract class FragmentEditDocumentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documentsRv;

  @NonNull
  public final CardView nextBtn;

  /**
   * The subclass passes its mapped slots 1 and 2 in this parameter order.
   */
  protected FragmentEditDocumentBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documentsRv, CardView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsRv = documentsRv;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static FragmentEditDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies LayoutParams.
    return ViewDataBinding.<FragmentEditDocumentBusinessBinding>inflateInternal(inflater, R.layout.fragment_edit_document_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDocumentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until the view is
    // attached.
    return ViewDataBinding.<FragmentEditDocumentBusinessBinding>inflateInternal(inflater, R.layout.fragment_edit_document_business, null, false, component);
  }

  public static FragmentEditDocumentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDocumentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only a root inflated from this layout; the cast relies on the library matching the
    // layout id.
    return (FragmentEditDocumentBusinessBinding)bind(component, view, R.layout.fragment_edit_document_business);
  }
}
