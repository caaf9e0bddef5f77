/*
 * Holds typed references to ten views of the fragment_new_meter layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding, which builds the concrete binding and hands
 * the matching views to the protected constructor. Callers then read the public fields instead of
 * looking views up by id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;

public abstract class FragmentNewMeterBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final TextInputLayout emiratesLayout;

  @NonNull
  public final TextInputEditText etMeter;

  @NonNull
  public final ImageView ivTickNo;

  @NonNull
  public final ImageView ivTickYes;

  @NonNull
  public final Spinner spMeter;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Each field is final, so a binding always points at the views found when it was created, even
   * if those views are later detached.
   */
  protected FragmentNewMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, CardView cvNo, CardView cvYes, TextInputLayout emiratesLayout,
      TextInputEditText etMeter, ImageView ivTickNo, ImageView ivTickYes, Spinner spMeter,
      TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.emiratesLayout = emiratesLayout;
    this.etMeter = etMeter;
    this.ivTickNo = ivTickNo;
    this.ivTickYes = ivTickYes;
    this.spMeter = spMeter;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentNewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless the app has
    // set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentNewMeterBinding>inflateInternal(inflater, R.layout.fragment_new_meter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewMeterBinding>inflateInternal(inflater, R.layout.fragment_new_meter, null, false, component);
  }

  public static FragmentNewMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only when view is the
    // root of a fragment_new_meter tree.
    return (FragmentNewMeterBinding)bind(component, view, R.layout.fragment_new_meter);
  }
}
