/*
 * Declares the view handles and the amcDetails variable for the fragment_amc_details layout; a
 * subclass fills them and implements the setter. All inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. The views are public final fields
 * set once in the constructor, so callers read them straight from the binding.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.AmcDetails;

/**
 * Binding for fragment_amc_details. The amcDetails variable fills the contract dates and visit
 * counts and hides the accept row once the contract is approved.
 */
public abstract class FragmentAmcDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnMHistory;

  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final CheckBox cbAmc;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout llAmcAccept;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTc;

  @Bindable
  protected AmcDetails mAmcDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentAmcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnMHistory, CardView btnSubmit, CheckBox cbAmc, CardView cvItem,
      LinearLayout llAmcAccept, ProgressBar progress, TextView tvTc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMHistory = btnMHistory;
    this.btnSubmit = btnSubmit;
    this.cbAmc = cbAmc;
    this.cvItem = cvItem;
    this.llAmcAccept = llAmcAccept;
    this.progress = progress;
    this.tvTc = tvTc;
  }

  public abstract void setAmcDetails(@Nullable AmcDetails amcDetails);

  @Nullable
  public AmcDetails getAmcDetails() {
    return mAmcDetails;
  }

  @NonNull
  public static FragmentAmcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmcDetailsBinding>inflateInternal(inflater, R.layout.fragment_amc_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, so its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentAmcDetailsBinding>inflateInternal(inflater, R.layout.fragment_amc_details, null, false, component);
  }

  public static FragmentAmcDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_amc_details layout for this cast to hold.
    return (FragmentAmcDetailsBinding)bind(component, view, R.layout.fragment_amc_details);
  }
}
