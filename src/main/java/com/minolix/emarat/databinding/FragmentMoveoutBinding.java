/*
 * Exposes the move-out form's views as public final fields, including the two refund-method cards
 * with their tick icons and detail sections, the account and IBAN inputs, and the date and reason
 * controls. Static factories either inflate R.layout.fragment_moveout or bind a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, which selects the concrete binding class. The constructor only stores the
 * views it is given.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;

/**
 * Binding for fragment_moveout: the move-out request form with the bank-transfer and cheque
 * refund choices.
 */
public abstract class FragmentMoveoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final CardView cvBackTransfer;

  @NonNull
  public final CardView cvCheque;

  @NonNull
  public final TextInputEditText etAccName;

  @NonNull
  public final TextInputEditText etAccNo;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBranch;

  @NonNull
  public final TextInputEditText etIban;

  @NonNull
  public final TextInputEditText etIbanBankName;

  @NonNull
  public final TextInputEditText etMoveOutDate;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final ImageView ivTickBank;

  @NonNull
  public final ImageView ivTickCheque;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCheque;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCheque;

  /**
   * Stores the views as passed; the caller must already have cast them to these types.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMoveoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, CardView cvBackTransfer, CardView cvCheque, TextInputEditText etAccName,
      TextInputEditText etAccNo, TextInputEditText etBankName, TextInputEditText etBranch,
      TextInputEditText etIban, TextInputEditText etIbanBankName, TextInputEditText etMoveOutDate,
      TextInputEditText etReason, ImageView ivTickBank, ImageView ivTickCheque, LinearLayout llBank,
      LinearLayout llCheque, Spinner spReason, TextView tvBank, TextView tvCheque) {
    // The base class must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvBackTransfer = cvBackTransfer;
    this.cvCheque = cvCheque;
    this.etAccName = etAccName;
    this.etAccNo = etAccNo;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etIban = etIban;
    this.etIbanBankName = etIbanBankName;
    this.etMoveOutDate = etMoveOutDate;
    this.etReason = etReason;
    this.ivTickBank = ivTickBank;
    this.ivTickCheque = ivTickCheque;
    this.llBank = llBank;
    this.llCheque = llCheque;
    this.spReason = spReason;
    this.tvBank = tvBank;
    this.tvCheque = tvCheque;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentMoveoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveoutBinding>inflateInternal(inflater, R.layout.fragment_moveout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to any container.
   */
  @NonNull
  public static FragmentMoveoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentMoveoutBinding>inflateInternal(inflater, R.layout.fragment_moveout, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_moveout.
   */
  public static FragmentMoveoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast holds only for a view
    // inflated from fragment_moveout.
    return (FragmentMoveoutBinding)bind(component, view, R.layout.fragment_moveout);
  }
}
