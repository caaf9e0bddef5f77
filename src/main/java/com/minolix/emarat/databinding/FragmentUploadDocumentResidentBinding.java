/*
 * Exposes the views of the fragment_upload_document_resident layout as typed public fields and
 * provides the static entry points that create that binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. Each bind overload ends in the
 * library's bind call for a view that is already inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass passes the views
 * to the constructor, so every field is fixed once the binding exists.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

/**
 * Abstract so that FragmentUploadDocumentResidentBindingImpl can map the views and run the rebind
 * cycle, while callers work only with this type and its fields.
 */
public abstract class FragmentUploadDocumentResidentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documentsRv;

  @NonNull
  public final RelativeLayout fifthTab;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final RelativeLayout fourthTab;

  @NonNull
  public final TextView instrucText;

  @NonNull
  public final RelativeLayout logoHolder;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout thirdTab;

  @NonNull
  public final TextView tvDocHint;

  /**
   * Stores each view handed over by the subclass. _localFieldCount is the number of observed
   * fields the base class tracks, and the shown subclass passes 0.
   */
  protected FragmentUploadDocumentResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView documentsRv, RelativeLayout fifthTab,
      RelativeLayout firstTab, RelativeLayout fourthTab, TextView instrucText,
      RelativeLayout logoHolder, ImageView logoImage, RelativeLayout nextBtn, ProgressBar progress,
      RelativeLayout secondTab, LinearLayout tabLayout, RelativeLayout thirdTab,
      TextView tvDocHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentsRv = documentsRv;
    this.fifthTab = fifthTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.instrucText = instrucText;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.nextBtn = nextBtn;
    this.progress = progress;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.thirdTab = thirdTab;
    this.tvDocHint = tvDocHint;
  }

  @NonNull
  public static FragmentUploadDocumentResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself, as a fragment does when it returns the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDocumentResidentBinding>inflateInternal(inflater, R.layout.fragment_upload_document_resident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDocumentResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDocumentResidentBinding>inflateInternal(inflater, R.layout.fragment_upload_document_resident, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUploadDocumentResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDocumentResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentUploadDocumentResidentBinding)bind(component, view, R.layout.fragment_upload_document_resident);
  }
}
