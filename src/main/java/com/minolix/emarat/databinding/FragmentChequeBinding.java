/*
 * Gives typed access to the fragment_cheque layout: a btnSubmit CardView, EditText fields for bank
 * name, cheque date and cheque number, and a bindable ChequeViewModel. Instances come from the
 * static inflate or bind methods, which return a subclass implementing setViewModel;
 * FragmentChequeBindingImpl is one such subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.ChequeViewModel;

public abstract class FragmentChequeBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etChequeDate;

  @NonNull
  public final EditText etChequeNo;

  /**
   * FragmentChequeBindingImpl assigns this in setViewModel before marking its dirty flag, and
   * getViewModel returns it unchanged, so it stays null until a model is set.
   */
  @Bindable
  protected ChequeViewModel mViewModel;

  /**
   * The four views are stored by position; FragmentChequeBindingImpl passes bindings[5], [4], [3]
   * and [2] for btnSubmit, etBankName, etChequeDate and etChequeNo.
   */
  protected FragmentChequeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, EditText etBankName, EditText etChequeDate, EditText etChequeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBankName = etBankName;
    this.etChequeDate = etChequeDate;
    this.etChequeNo = etChequeNo;
  }

  /**
   * The implementation decides how a new model triggers a rebind of the views.
   */
  public abstract void setViewModel(@Nullable ChequeViewModel viewModel);

  @Nullable
  public ChequeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cheque, attaching it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentChequeBinding>inflateInternal(inflater, R.layout.fragment_cheque, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<FragmentChequeBinding>inflateInternal(inflater, R.layout.fragment_cheque, null, false, component);
  }

  public static FragmentChequeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentChequeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id resolves to a FragmentChequeBinding subclass.
    return (FragmentChequeBinding)bind(component, view, R.layout.fragment_cheque);
  }
}
