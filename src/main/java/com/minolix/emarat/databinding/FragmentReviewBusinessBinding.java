/*
 * Declares the typed handle for the business-review layout: one public final field per view with
 * an id, plus three bindable variables (a view model, a business summary and a constants object)
 * whose setters a subclass provides. Callers get an instance from the static inflate methods,
 * which build the layout from R.layout.fragment_review_business, or from bind, which wraps a view
 * already inflated from it. Views are then reached through the fields and data is fed in through
 * the setters.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.register.data.BusinessDetailsSummary;
import com.minolix.emaratphase2.modules.onboarding.register.viewmodel.RegisterViewModel;
import com.minolix.emaratphase2.utilities.Constants;

/**
 * Abstract, so an instance always comes from the static factories, which return a subclass
 * implementing the three setters.
 */
public abstract class FragmentReviewBusinessBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from its matching argument and cannot be
   * reassigned later.
   */
  @NonNull
  public final TextView areaAndConnection;

  @NonNull
  public final TextView documents;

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
  public final CardView nextBtn;

  @NonNull
  public final TextView personalDetails;

  @NonNull
  public final LinearLayout reviewHolder;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final LinearLayout step1Details;

  @NonNull
  public final LinearLayout step2Details;

  @NonNull
  public final LinearLayout step3Details;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout thirdTab;

  @NonNull
  public final TextView tvAutoCard;

  @NonNull
  public final TextView tvCivilDefense;

  @NonNull
  public final TextView tvDocHint;

  @NonNull
  public final TextView tvEmiratesId;

  @NonNull
  public final TextView tvOtherDoc1;

  @NonNull
  public final TextView tvOtherDoc2;

  @NonNull
  public final TextView tvOtherDoc3;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPressureTest;

  @NonNull
  public final TextView tvSignAgreement;

  @NonNull
  public final TextView tvThirdPartInspection;

  @NonNull
  public final TextView tvTradeLicense;

  @NonNull
  public final TextView tvVatReg;

  /**
   * Returned unchanged by getViewModel; the abstract setViewModel is where a subclass stores a new
   * value.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  @Bindable
  protected BusinessDetailsSummary mSourceData;

  @Bindable
  protected Constants mConstants;

  /**
   * _localFieldCount goes straight to the parent. The many TextView and RelativeLayout parameters
   * sit next to each other, so passing two of them in swapped order still compiles but wires a
   * field to the wrong view.
   */
  protected FragmentReviewBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaAndConnection, TextView documents, RelativeLayout fifthTab,
      RelativeLayout firstTab, RelativeLayout fourthTab, TextView instrucText,
      RelativeLayout logoHolder, ImageView logoImage, CardView nextBtn, TextView personalDetails,
      LinearLayout reviewHolder, RelativeLayout secondTab, LinearLayout step1Details,
      LinearLayout step2Details, LinearLayout step3Details, LinearLayout tabLayout,
      RelativeLayout thirdTab, TextView tvAutoCard, TextView tvCivilDefense, TextView tvDocHint,
      TextView tvEmiratesId, TextView tvOtherDoc1, TextView tvOtherDoc2, TextView tvOtherDoc3,
      TextView tvPassport, TextView tvPressureTest, TextView tvSignAgreement,
      TextView tvThirdPartInspection, TextView tvTradeLicense, TextView tvVatReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaAndConnection = areaAndConnection;
    this.documents = documents;
    this.fifthTab = fifthTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.instrucText = instrucText;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.nextBtn = nextBtn;
    this.personalDetails = personalDetails;
    this.reviewHolder = reviewHolder;
    this.secondTab = secondTab;
    this.step1Details = step1Details;
    this.step2Details = step2Details;
    this.step3Details = step3Details;
    this.tabLayout = tabLayout;
    this.thirdTab = thirdTab;
    this.tvAutoCard = tvAutoCard;
    this.tvCivilDefense = tvCivilDefense;
    this.tvDocHint = tvDocHint;
    this.tvEmiratesId = tvEmiratesId;
    this.tvOtherDoc1 = tvOtherDoc1;
    this.tvOtherDoc2 = tvOtherDoc2;
    this.tvOtherDoc3 = tvOtherDoc3;
    this.tvPassport = tvPassport;
    this.tvPressureTest = tvPressureTest;
    this.tvSignAgreement = tvSignAgreement;
    this.tvThirdPartInspection = tvThirdPartInspection;
    this.tvTradeLicense = tvTradeLicense;
    this.tvVatReg = tvVatReg;
  }

  /**
   * The subclass decides how the value is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSourceData(@Nullable BusinessDetailsSummary sourceData);

  @Nullable
  public BusinessDetailsSummary getSourceData() {
    return mSourceData;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  @NonNull
  public static FragmentReviewBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentReviewBusinessBinding>inflateInternal(inflater, R.layout.fragment_review_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout parameters a parent would supply are not applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBusinessBinding>inflateInternal(inflater, R.layout.fragment_review_business, null, false, component);
  }

  /**
   * The view passed in must be the root of a layout inflated from fragment_review_business for the
   * layout id below to match it.
   */
  public static FragmentReviewBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the general ViewDataBinding type.
    return (FragmentReviewBusinessBinding)bind(component, view, R.layout.fragment_review_business);
  }
}
