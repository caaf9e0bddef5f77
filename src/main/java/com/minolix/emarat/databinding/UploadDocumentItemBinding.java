/*
 * Base binding for the upload_document_item layout. It holds seven views passed in through the
 * constructor and three bindable values: an adapter, a document and a position. Subclasses
 * implement the setters; the getters here return the stored fields. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call inflateInternal or bind with this layout's id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.register.adapter.DocumentsAdapter;
import com.minolix.emaratphase2.modules.onboarding.register.data.Document;

public abstract class UploadDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final CardView documentCard;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final RelativeLayout llRig;

  @NonNull
  public final RelativeLayout peek;

  @NonNull
  public final RelativeLayout upload;

  @NonNull
  public final RelativeLayout uploadStatus;

  /**
   * The three bindable fields are protected so the subclass setters can write them, and they stay
   * null until set.
   */
  @Bindable
  protected DocumentsAdapter mAdapter;

  @Bindable
  protected Document mSourceData;

  /**
   * Boxed Integer, so the position may be null, unlike an int.
   */
  @Bindable
  protected Integer mPosition;

  protected UploadDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout delete, CardView documentCard, TextView documentName,
                                      RelativeLayout llRig, RelativeLayout peek, RelativeLayout upload,
                                      RelativeLayout uploadStatus) {
    // The subclass chooses the local field count passed to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.documentCard = documentCard;
    this.documentName = documentName;
    this.llRig = llRig;
    this.peek = peek;
    this.upload = upload;
    this.uploadStatus = uploadStatus;
  }

  /**
   * Each abstract setter is left to the subclass, which stores the value in the matching field.
   */
  public abstract void setAdapter(@Nullable DocumentsAdapter adapter);

  @Nullable
  public DocumentsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSourceData(@Nullable Document sourceData);

  @Nullable
  public Document getSourceData() {
    return mSourceData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static UploadDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   */
  @Deprecated
  @NonNull
  public static UploadDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Passes a null parent and false, so the layout root comes back detached.
    return ViewDataBinding.<UploadDocumentItemBinding>inflateInternal(inflater, R.layout.upload_document_item, null, false, component);
  }

  @NonNull
  public static UploadDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   */
  @Deprecated
  @NonNull
  public static UploadDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so this always inflates upload_document_item.
    return ViewDataBinding.<UploadDocumentItemBinding>inflateInternal(inflater, R.layout.upload_document_item, parent, attachToParent, component);
  }

  @NonNull
  public static UploadDocumentItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   */
  @Deprecated
  @NonNull
  public static UploadDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an upload_document_item layout.
    return (UploadDocumentItemBinding)bind(component, view, R.layout.upload_document_item);
  }
}
