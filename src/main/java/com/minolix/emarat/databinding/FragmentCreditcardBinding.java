/*
 * Holds typed references to the views of the credit card layout, including the nested binding of
 * an included Google Pay button layout, along with the CreditCardViewModel bound to it. Every
 * static inflate and bind overload resolves to R.layout.fragment_creditcard through
 * ViewDataBinding, and the two-argument bind casts the result to this type. The constructor stores
 * the view references a concrete subclass hands in, while setViewModel is left abstract for that
 * subclass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.CreditCardViewModel;

public abstract class FragmentCreditcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final TextInputLayout cardCvvLayout;

  @NonNull
  public final TextInputLayout cardExpiryMonthLayout;

  @NonNull
  public final TextInputLayout cardExpiryYearLayout;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardnumber;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxSaveCard;

  @NonNull
  public final TextInputEditText cvv;

  @NonNull
  public final TextInputEditText expiryMonth;

  @NonNull
  public final TextInputEditText expiryYear;

  /**
   * A binding object rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final GooglepayButtonBinding googlePayButton;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSaveCard;

  @NonNull
  public final TextInputEditText nameOnCard;

  @NonNull
  public final TextView orSeparator;

  @NonNull
  public final CardView submitButton;

  @Bindable
  protected CreditCardViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments are stored in
   * the order given, with no checks.
   */
  protected FragmentCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, CardView btnCard, TextInputLayout cardCvvLayout,
      TextInputLayout cardExpiryMonthLayout, TextInputLayout cardExpiryYearLayout,
      TextInputLayout cardNameLayout, TextInputLayout cardNumberLayout,
      TextInputEditText cardnumber, CheckBox checkbox, CheckBox checkboxSaveCard,
      TextInputEditText cvv, TextInputEditText expiryMonth, TextInputEditText expiryYear,
      GooglepayButtonBinding googlePayButton, LinearLayout llCard, LinearLayout llMain,
      LinearLayout llSaveCard, TextInputEditText nameOnCard, TextView orSeparator,
      CardView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnCard = btnCard;
    this.cardCvvLayout = cardCvvLayout;
    this.cardExpiryMonthLayout = cardExpiryMonthLayout;
    this.cardExpiryYearLayout = cardExpiryYearLayout;
    this.cardNameLayout = cardNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cardnumber = cardnumber;
    this.checkbox = checkbox;
    this.checkboxSaveCard = checkboxSaveCard;
    this.cvv = cvv;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.googlePayButton = googlePayButton;
    this.llCard = llCard;
    this.llMain = llMain;
    this.llSaveCard = llSaveCard;
    this.nameOnCard = nameOnCard;
    this.orSeparator = orSeparator;
    this.submitButton = submitButton;
  }

  /**
   * Abstract so the concrete binding decides which views a new model marks for refresh.
   */
  public abstract void setViewModel(@Nullable CreditCardViewModel viewModel);

  @Nullable
  public CreditCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing an explicit component is the deprecated route; inflateInternal inflates the layout
    // and returns its registered binding.
    return ViewDataBinding.<FragmentCreditcardBinding>inflateInternal(inflater, R.layout.fragment_creditcard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params apply only once the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the single-argument inflate.
    return ViewDataBinding.<FragmentCreditcardBinding>inflateInternal(inflater, R.layout.fragment_creditcard, null, false, component);
  }

  /**
   * The view must be the root of a fragment_creditcard layout for the lookup to yield this type.
   */
  public static FragmentCreditcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this binding.
    return (FragmentCreditcardBinding)bind(component, view, R.layout.fragment_creditcard);
  }
}
