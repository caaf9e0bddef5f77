/*
 * Gives typed access to the sub-accounts screen's views: a create button card, a progress bar and
 * a RecyclerView. It also has static factories that inflate or bind
 * R.layout.fragment_sub_accounts. Each short overload adds DataBindingUtil's default component and
 * calls its deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;

@SuppressWarnings("unused")
public abstract class FragmentSubAccountsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCreateSubAcc;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvSubAccount;

  /**
   * The three views arrive already found and cast by a concrete subclass. They are kept in final
   * fields for the binding's whole life.
   */
  protected FragmentSubAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCreateSubAcc, ProgressBar progress, RecyclerView rvSubAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSubAcc = btnCreateSubAcc;
    this.progress = progress;
    this.rvSubAccount = rvSubAccount;
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload identical to the four-argument one, apart
    // from the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubAccountsBinding>inflateInternal(inflater, R.layout.fragment_sub_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root on its own, for the caller
    // to place later.
    return ViewDataBinding.<FragmentSubAccountsBinding>inflateInternal(inflater, R.layout.fragment_sub_accounts, null, false, component);
  }

  public static FragmentSubAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on a view inflated elsewhere, matched against fragment_sub_accounts, and casts
    // the result to this type.
    return (FragmentSubAccountsBinding)bind(component, view, R.layout.fragment_sub_accounts);
  }
}
