/*
 * Holds typed references to the views of the fragment_profile layout, plus two bindable variables,
 * a Constants object and a TenantProfile. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it;
 * because the class is abstract, both return an instance of a concrete subclass. That subclass
 * fills every view field through the protected constructor and implements setConstants and
 * setSourceData, while the getters here only return the stored fields. The view fields are final
 * and set once, so they stay fixed for the binding's lifetime.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.TenantProfile;
import com.minolix.emaratphase2.utilities.Constants;

/**
 * Abstract, so instances come from inflate or bind through a concrete subclass, never from direct
 * construction.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agreementCopy;

  @NonNull
  public final TextView areaAndConnection;

  @NonNull
  public final TextView autoCadDrawings;

  /**
   * Typed CardView, so code using it must treat it as a card container rather than a Button.
   */
  @NonNull
  public final CardView btnManageSubAcc;

  @NonNull
  public final TextView cdApprovedDoc;

  @NonNull
  public final CardView cvLogoContainer;

  @NonNull
  public final TextView documents;

  @NonNull
  public final TextView editContactDetail;

  @NonNull
  public final TextView editDocuments;

  @NonNull
  public final TextView emiratesIdCopy;

  /**
   * ivEdit is declared as a CardView despite its prefix, so casting it to ImageView would fail at
   * run time.
   */
  @NonNull
  public final CardView ivEdit;

  /**
   * ivProfile and ivSettings are the only ImageView fields.
   */
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llBillingDetails;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMyDetails;

  @NonNull
  public final LinearLayout llMyDetailsContainer;

  @NonNull
  public final LinearLayout llPersonalContainer;

  @NonNull
  public final LinearLayout llPersonalDetails;

  /**
   * mainCard is the only RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout mainCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passportCopy;

  @NonNull
  public final TextView personalDetails;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pressureCertificate;

  @NonNull
  public final LinearLayout profileInfoHolder;

  @NonNull
  public final TextView status;

  /**
   * step1Details to step3Details are all LinearLayout containers, like the other ll-prefixed
   * fields.
   */
  @NonNull
  public final LinearLayout step1Details;

  @NonNull
  public final LinearLayout step2Details;

  @NonNull
  public final LinearLayout step3Details;

  @NonNull
  public final TextView thirdPartyInspectionCert;

  @NonNull
  public final TextView tlCopy;

  @NonNull
  public final TextView tvCivilDefenseCertificate;

  @NonNull
  public final TextView tvContractCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditMyAccount;

  @NonNull
  public final TextView tvEditPersonalAccount;

  @NonNull
  public final TextView tvEmirateId;

  @NonNull
  public final TextView tvEmirates;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMyEmail;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvOtherDoc1;

  @NonNull
  public final TextView tvOtherDoc2;

  @NonNull
  public final TextView tvOtherDoc3;

  @NonNull
  public final TextView tvPassportCopy;

  @NonNull
  public final TextView tvPersonEmail;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalPhone;

  @NonNull
  public final TextView tvSecurityChequeCopy;

  @NonNull
  public final TextView tvSubAccDetails;

  @NonNull
  public final TextView tvTenancyContract;

  @NonNull
  public final TextView tvVisaCopy;

  @NonNull
  public final TextView updatePassword;

  /**
   * usageHistory and viewBills are the only Button fields; the other text-holding fields are plain
   * TextViews.
   */
  @NonNull
  public final Button usageHistory;

  @NonNull
  public final TextView vatCopy;

  @NonNull
  public final Button viewBills;

  @Bindable
  protected Constants mConstants;

  /**
   * Profile data for the layout's expressions; it stays null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected TenantProfile mSourceData;

  /**
   * Parameters follow the alphabetical order of the field names and must be passed in exactly that
   * order. Most neighbours share the TextView type, so swapping two would still compile but point
   * a field at the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView agreementCopy, TextView areaAndConnection,
      TextView autoCadDrawings, CardView btnManageSubAcc, TextView cdApprovedDoc,
      CardView cvLogoContainer, TextView documents, TextView editContactDetail,
      TextView editDocuments, TextView emiratesIdCopy, CardView ivEdit, ImageView ivProfile,
      ImageView ivSettings, LinearLayout llBillingDetails, LinearLayout llBtn,
      LinearLayout llMyDetails, LinearLayout llMyDetailsContainer,
      LinearLayout llPersonalContainer, LinearLayout llPersonalDetails, RelativeLayout mainCard,
      TextView name, TextView passportCopy, TextView personalDetails, TextView phone,
      TextView pressureCertificate, LinearLayout profileInfoHolder, TextView status,
      LinearLayout step1Details, LinearLayout step2Details, LinearLayout step3Details,
      TextView thirdPartyInspectionCert, TextView tlCopy, TextView tvCivilDefenseCertificate,
      TextView tvContractCopy, TextView tvDelete, TextView tvEditMyAccount,
      TextView tvEditPersonalAccount, TextView tvEmirateId, TextView tvEmirates,
      TextView tvIdCard, TextView tvMyEmail, TextView tvMyName, TextView tvMyPhone,
      TextView tvOtherDoc1, TextView tvOtherDoc2, TextView tvOtherDoc3, TextView tvPassportCopy,
      TextView tvPersonEmail, TextView tvPersonalDetails, TextView tvPersonalName,
      TextView tvPersonalPhone, TextView tvSecurityChequeCopy, TextView tvSubAccDetails,
      TextView tvTenancyContract, TextView tvVisaCopy, TextView updatePassword,
      Button usageHistory, TextView vatCopy, Button viewBills) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field copies; nothing here checks for null despite the @NonNull annotations.
    this.address = address;
    this.agreementCopy = agreementCopy;
    this.areaAndConnection = areaAndConnection;
    this.autoCadDrawings = autoCadDrawings;
    this.btnManageSubAcc = btnManageSubAcc;
    this.cdApprovedDoc = cdApprovedDoc;
    this.cvLogoContainer = cvLogoContainer;
    this.documents = documents;
    this.editContactDetail = editContactDetail;
    this.editDocuments = editDocuments;
    this.emiratesIdCopy = emiratesIdCopy;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.llBillingDetails = llBillingDetails;
    this.llBtn = llBtn;
    this.llMyDetails = llMyDetails;
    this.llMyDetailsContainer = llMyDetailsContainer;
    this.llPersonalContainer = llPersonalContainer;
    this.llPersonalDetails = llPersonalDetails;
    this.mainCard = mainCard;
    this.name = name;
    this.passportCopy = passportCopy;
    this.personalDetails = personalDetails;
    this.phone = phone;
    this.pressureCertificate = pressureCertificate;
    this.profileInfoHolder = profileInfoHolder;
    this.status = status;
    this.step1Details = step1Details;
    this.step2Details = step2Details;
    this.step3Details = step3Details;
    this.thirdPartyInspectionCert = thirdPartyInspectionCert;
    this.tlCopy = tlCopy;
    this.tvCivilDefenseCertificate = tvCivilDefenseCertificate;
    this.tvContractCopy = tvContractCopy;
    this.tvDelete = tvDelete;
    this.tvEditMyAccount = tvEditMyAccount;
    this.tvEditPersonalAccount = tvEditPersonalAccount;
    this.tvEmirateId = tvEmirateId;
    this.tvEmirates = tvEmirates;
    this.tvIdCard = tvIdCard;
    this.tvMyEmail = tvMyEmail;
    this.tvMyName = tvMyName;
    this.tvMyPhone = tvMyPhone;
    this.tvOtherDoc1 = tvOtherDoc1;
    this.tvOtherDoc2 = tvOtherDoc2;
    this.tvOtherDoc3 = tvOtherDoc3;
    this.tvPassportCopy = tvPassportCopy;
    this.tvPersonEmail = tvPersonEmail;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPhone = tvPersonalPhone;
    this.tvSecurityChequeCopy = tvSecurityChequeCopy;
    this.tvSubAccDetails = tvSubAccDetails;
    this.tvTenancyContract = tvTenancyContract;
    this.tvVisaCopy = tvVisaCopy;
    this.updatePassword = updatePassword;
    this.usageHistory = usageHistory;
    this.vatCopy = vatCopy;
    this.viewBills = viewBills;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a specific component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile, wrapped with the default component.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the cast assumes the view came from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  /**
   * Returns whatever was last stored, or null if nothing was.
   */
  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Left to the concrete subclass; getConstants reads mConstants, so it reflects a new value only
   * once the subclass stores it there.
   */
  public abstract void setConstants(@Nullable Constants constants);

  /**
   * Null until a TenantProfile has been stored in mSourceData.
   */
  @Nullable
  public TenantProfile getSourceData() {
    return mSourceData;
  }

  /**
   * Same rule as setConstants: getSourceData sees a value only after the subclass writes
   * mSourceData.
   */
  public abstract void setSourceData(@Nullable TenantProfile sourceData);
}
