/*
 * Gives typed access to the views of the fragment_company_detail_business layout. These include
 * TextInputEditText fields, each paired with a TextInputLayout, covering company, contact-person
 * and bill-to details. It also holds section header TextViews and holder LinearLayouts, five tab
 * RelativeLayouts inside tabLayout, a logo holder and image, an instruction text and a nextBtn. It
 * declares no bindable variable and no view-model setter, so it carries view references only and
 * moves no data itself. Instances come from the static inflate methods, which build the layout, or
 * from bind, which wraps a view already inflated from it; the constructor stores whatever views it
 * is given.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;

public abstract class FragmentCompanyDetailBusinessBinding extends ViewDataBinding {
  /**
   * Each entry field has a separate ...Layout field. The typed value is read from the
   * TextInputEditText, while hints and error messages belong on the matching TextInputLayout.
   */
  @NonNull
  public final TextInputEditText billToAddress;

  @NonNull
  public final TextInputLayout billToAddressLayout;

  @NonNull
  public final TextInputEditText billToCompName;

  @NonNull
  public final TextInputLayout billToCompNameLayout;

  @NonNull
  public final TextInputEditText billToContPersonName;

  @NonNull
  public final TextInputLayout billToContPersonNameLayout;

  @NonNull
  public final TextInputEditText billToContactPersonEmail;

  @NonNull
  public final TextInputLayout billToContactPersonEmailLayout;

  @NonNull
  public final TextView billingDetailHeader;

  /**
   * This holder and billingDetailHeader are plain LinearLayout and TextView references; this class
   * sets no text or visibility on any section, so toggling sections is left to the code that holds
   * the binding.
   */
  @NonNull
  public final LinearLayout billingDetailHolder;

  @NonNull
  public final LinearLayout companyDetailHolder;

  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputLayout companyNameLayout;

  @NonNull
  public final TextView contactPersonDetailHeader;

  @NonNull
  public final LinearLayout contactPersonDetailHolder;

  @NonNull
  public final TextInputEditText contactPersonEmail;

  @NonNull
  public final TextInputLayout contactPersonEmailLayout;

  @NonNull
  public final TextInputEditText contactPersonName;

  @NonNull
  public final TextInputLayout contactPersonNameLayout;

  @NonNull
  public final TextInputEditText contactPersonNumber;

  @NonNull
  public final TextInputLayout contactPersonNumberLayout;

  /**
   * Like the other entry fields, dewaNumber has no binding expression here; its contents are read
   * and written directly by the owner of the binding.
   */
  @NonNull
  public final TextInputEditText dewaNumber;

  @NonNull
  public final TextInputLayout dewaNumberLayout;

  @NonNull
  public final RelativeLayout fifthTab;

  /**
   * The tab containers are exposed as the fields firstTab to fifthTab, declared here in
   * alphabetical rather than tab order; nothing in this class tracks which tab is current.
   */
  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final RelativeLayout fourthTab;

  @NonNull
  public final TextInputEditText groupCompanyName;

  @NonNull
  public final TextInputLayout groupCompanyNameLayout;

  @NonNull
  public final TextView instrucText;

  @NonNull
  public final RelativeLayout logoHolder;

  /**
   * No image is bound to logoImage here, so whatever it shows must be set by the holder of the
   * binding.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputEditText makaniNumber;

  @NonNull
  public final TextInputLayout makaniNumberLayout;

  /**
   * nextBtn is typed RelativeLayout, not Button, so click handling is attached to it as an
   * ordinary View.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final TextInputEditText officeNumber;

  @NonNull
  public final TextInputLayout officeNumberLayout;

  @NonNull
  public final TextView personalDetailHeader;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout thirdTab;

  /**
   * tlExpiryDate pairs with tlExpiryDateLayout like the other fields; any date input handling must
   * be attached by the holder of the binding.
   */
  @NonNull
  public final TextInputEditText tlExpiryDate;

  @NonNull
  public final TextInputLayout tlExpiryDateLayout;

  @NonNull
  public final TextInputEditText tradeLicenseNumber;

  @NonNull
  public final TextInputLayout tradeLicenseNumberLayout;

  @NonNull
  public final TextInputEditText vatNumber;

  @NonNull
  public final TextInputLayout vatNumberLayout;

  /**
   * _localFieldCount goes straight to the superclass. All other arguments are stored by position
   * with no checks, and most share the TextInputEditText, TextInputLayout or RelativeLayout type,
   * so swapping two of them compiles and silently ties a field to the wrong view.
   */
  protected FragmentCompanyDetailBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText billToAddress, TextInputLayout billToAddressLayout,
      TextInputEditText billToCompName, TextInputLayout billToCompNameLayout,
      TextInputEditText billToContPersonName, TextInputLayout billToContPersonNameLayout,
      TextInputEditText billToContactPersonEmail, TextInputLayout billToContactPersonEmailLayout,
      TextView billingDetailHeader, LinearLayout billingDetailHolder,
      LinearLayout companyDetailHolder, TextInputEditText companyName,
      TextInputLayout companyNameLayout, TextView contactPersonDetailHeader,
      LinearLayout contactPersonDetailHolder, TextInputEditText contactPersonEmail,
      TextInputLayout contactPersonEmailLayout, TextInputEditText contactPersonName,
      TextInputLayout contactPersonNameLayout, TextInputEditText contactPersonNumber,
      TextInputLayout contactPersonNumberLayout, TextInputEditText dewaNumber,
      TextInputLayout dewaNumberLayout, RelativeLayout fifthTab, RelativeLayout firstTab,
      RelativeLayout fourthTab, TextInputEditText groupCompanyName,
      TextInputLayout groupCompanyNameLayout, TextView instrucText, RelativeLayout logoHolder,
      ImageView logoImage, TextInputEditText makaniNumber, TextInputLayout makaniNumberLayout,
      RelativeLayout nextBtn, TextInputEditText officeNumber, TextInputLayout officeNumberLayout,
      TextView personalDetailHeader, RelativeLayout secondTab, LinearLayout tabLayout,
      RelativeLayout thirdTab, TextInputEditText tlExpiryDate, TextInputLayout tlExpiryDateLayout,
      TextInputEditText tradeLicenseNumber, TextInputLayout tradeLicenseNumberLayout,
      TextInputEditText vatNumber, TextInputLayout vatNumberLayout) {
    // No observable fields are registered anywhere in this class, so the superclass tracks no data
    // changes here.
    super(_bindingComponent, _root, _localFieldCount);
    this.billToAddress = billToAddress;
    this.billToAddressLayout = billToAddressLayout;
    this.billToCompName = billToCompName;
    this.billToCompNameLayout = billToCompNameLayout;
    this.billToContPersonName = billToContPersonName;
    this.billToContPersonNameLayout = billToContPersonNameLayout;
    this.billToContactPersonEmail = billToContactPersonEmail;
    this.billToContactPersonEmailLayout = billToContactPersonEmailLayout;
    this.billingDetailHeader = billingDetailHeader;
    this.billingDetailHolder = billingDetailHolder;
    this.companyDetailHolder = companyDetailHolder;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.contactPersonDetailHeader = contactPersonDetailHeader;
    this.contactPersonDetailHolder = contactPersonDetailHolder;
    this.contactPersonEmail = contactPersonEmail;
    this.contactPersonEmailLayout = contactPersonEmailLayout;
    this.contactPersonName = contactPersonName;
    this.contactPersonNameLayout = contactPersonNameLayout;
    this.contactPersonNumber = contactPersonNumber;
    this.contactPersonNumberLayout = contactPersonNumberLayout;
    this.dewaNumber = dewaNumber;
    this.dewaNumberLayout = dewaNumberLayout;
    this.fifthTab = fifthTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.groupCompanyName = groupCompanyName;
    this.groupCompanyNameLayout = groupCompanyNameLayout;
    this.instrucText = instrucText;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.makaniNumber = makaniNumber;
    this.makaniNumberLayout = makaniNumberLayout;
    this.nextBtn = nextBtn;
    this.officeNumber = officeNumber;
    this.officeNumberLayout = officeNumberLayout;
    this.personalDetailHeader = personalDetailHeader;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.thirdTab = thirdTab;
    this.tlExpiryDate = tlExpiryDate;
    this.tlExpiryDateLayout = tlExpiryDateLayout;
    this.tradeLicenseNumber = tradeLicenseNumber;
    this.tradeLicenseNumberLayout = tradeLicenseNumberLayout;
    this.vatNumber = vatNumber;
    this.vatNumberLayout = vatNumberLayout;
  }

  @NonNull
  public static FragmentCompanyDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCompanyDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_company_detail_business, attaching it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCompanyDetailBusinessBinding>inflateInternal(inflater, R.layout.fragment_company_detail_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyDetailBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it ends in the overload that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCompanyDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned view has no parent and no parent layout params, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentCompanyDetailBusinessBinding>inflateInternal(inflater, R.layout.fragment_company_detail_business, null, false, component);
  }

  public static FragmentCompanyDetailBusinessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the same default component as the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentCompanyDetailBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this view and layout id; the cast assumes that
    // id maps to a FragmentCompanyDetailBusinessBinding subclass.
    return (FragmentCompanyDetailBusinessBinding)bind(component, view, R.layout.fragment_company_detail_business);
  }
}
