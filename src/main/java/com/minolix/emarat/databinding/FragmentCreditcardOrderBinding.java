/*
 * Gives a fragment typed, final references to the views of fragment_creditcard_order: five card
 * text fields, two check boxes, two card-styled buttons, three linear layouts, two text views and
 * the binding of an included layout. The protected constructor stores each reference once, after
 * the superclass has recorded the binding component, the root view and the local field count.
 * Callers never construct it directly. The static inflate and bind methods pass
 * R.layout.fragment_creditcard_order to the data binding library, which builds the concrete
 * subclass and returns it cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.minolix.emarat.R;

/**
 * Binding for fragment_creditcard_order, the card payment of a shop order: card form, save-card
 * and terms check boxes, pay button and the included Google Pay button.
 */
public abstract class FragmentCreditcardOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final CardView btnCard;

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
   * A binding object, not a view: the views inside the included layout are reached through its own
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

  /**
   * Each argument is stored as given. The subclass passes them in this parameter order from its
   * mapped view array, so adding or removing a view means changing this list and that call
   * together.
   */
  protected FragmentCreditcardOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, CardView btnCard, TextInputEditText cardnumber,
      CheckBox checkbox, CheckBox checkboxSaveCard, TextInputEditText cvv,
      TextInputEditText expiryMonth, TextInputEditText expiryYear,
      GooglepayButtonBinding googlePayButton, LinearLayout llCard, LinearLayout llMain,
      LinearLayout llSaveCard, TextInputEditText nameOnCard, TextView orSeparator,
      CardView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnCard = btnCard;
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

  @NonNull
  public static FragmentCreditcardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need not carry one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides LayoutParams for the root, and the caller
    // adds the view itself.
    return ViewDataBinding.<FragmentCreditcardOrderBinding>inflateInternal(inflater, R.layout.fragment_creditcard_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditcardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams; the view
    // takes its later parent's defaults when it is added.
    return ViewDataBinding.<FragmentCreditcardOrderBinding>inflateInternal(inflater, R.layout.fragment_creditcard_order, null, false, component);
  }

  public static FragmentCreditcardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditcardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout. The cast holds because the library builds
    // the binding that matches that layout id.
    return (FragmentCreditcardOrderBinding)bind(component, view, R.layout.fragment_creditcard_order);
  }
}
