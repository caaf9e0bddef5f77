/*
 * Holds references to the views of the activity_login layout and one bindable LoginViewModel, so
 * activity code reaches inputs, buttons and sections directly. Views enter through the protected
 * constructor and are kept in final fields. The view model sits in a mutable field: the abstract
 * setViewModel is responsible for filling it, and getViewModel reads it back. Every static inflate
 * and bind overload ends in a ViewDataBinding call that passes R.layout.activity_login. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.login.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * btnBack and btnMenu are plain ImageView here, unlike the ShapeableImageView fields of the same
   * names in ActivityGeneralRegisterBinding, so code shared by both screens can only rely on
   * ImageView methods for them.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeableImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView btnRegisterDrawer;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView dontHaveAccountText;

  /**
   * Typed as DrawerLayout, so drawer open and close calls can be made on this field without a
   * cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * emailLayout and passwordLayout are Material TextInputLayout, the type on which that library
   * sets error text and hints, while etEmail and passwordEt are the TextInputEditText inputs.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * etPin1 to etPin4 are four separate EditText fields, so any value spread across them must be
   * read, cleared or focused on each field individually.
   */
  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView gotoRegister;

  @NonNull
  public final LinearLayout gotoRegisterSection;

  /**
   * A ConstraintLayout Guideline is a positioning aid that draws nothing; changing its position
   * shifts the views constrained to it.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ShapeableImageView imgBtnIcon;

  @NonNull
  public final ShapeableImageView imgBtnLoginIcon;

  @NonNull
  public final ImageView imgLoginUAEPass;

  @NonNull
  public final ImageView imgLoginUAEPassNew;

  @NonNull
  public final ShapeableImageView ivPasswordToggle;

  @NonNull
  public final LinearLayout keepMeLogin;

  @NonNull
  public final CheckBox keepMeSignedCheck;

  @NonNull
  public final TextView keepMeText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView linkText2;

  @NonNull
  public final TextView linkTextNote;

  @NonNull
  public final LinearLayout llBiometric;

  @NonNull
  public final RelativeLayout llDrawer;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * llLoginDifferent and llLoginMethods are LinearLayoutCompat, which does not extend
   * LinearLayout, so these two cannot be passed where a LinearLayout is expected.
   */
  @NonNull
  public final LinearLayoutCompat llLoginDifferent;

  @NonNull
  public final LinearLayout llLoginDifferentOptions;

  @NonNull
  public final LinearLayoutCompat llLoginMethods;

  @NonNull
  public final LinearLayout llMpin;

  @NonNull
  public final LinearLayout llNewPin;

  @NonNull
  public final LinearLayout llSecureLogin;

  @NonNull
  public final LinearLayout llUserNamePass;

  @NonNull
  public final CardView loginBtn;

  @NonNull
  public final CardView loginInitialBtn;

  @NonNull
  public final TextView loginToAccountText;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final RelativeLayout logoHolder;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * rlNewPin1 to rlNewPin4 are four distinct RelativeLayout containers next to rlNewPinView; state
   * such as visibility has to be applied to each one.
   */
  @NonNull
  public final RelativeLayout rlNewPin1;

  @NonNull
  public final RelativeLayout rlNewPin2;

  @NonNull
  public final RelativeLayout rlNewPin3;

  @NonNull
  public final RelativeLayout rlNewPin4;

  @NonNull
  public final RelativeLayout rlNewPinView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rrForgotPw;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAdvantages;

  @NonNull
  public final TextView tvBtnLoginText;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvLoginDiffAcc;

  @NonNull
  public final TextView tvLoginUsingAccount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOR;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout welcomeLayout;

  @NonNull
  public final TextView welcomeText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields and each view is stored unchanged.
   * _localFieldCount sizes the superclass's listener table for observable objects, so it must
   * cover every observable the concrete binding registers.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ShapeableImageView btnCloseDrawer, CardView btnContactUsDrawer,
      CardView btnLoginDrawer, ImageView btnMenu, CardView btnRegisterDrawer,
      ShapeableImageView cover, TextView dontHaveAccountText, DrawerLayout drawerLayout,
      TextInputLayout emailLayout, TextInputEditText etEmail, EditText etPin1, EditText etPin2,
      EditText etPin3, EditText etPin4, TextView forgotPassword, TextView gotoRegister,
      LinearLayout gotoRegisterSection, Guideline guideline5, RelativeLayout header,
      ShapeableImageView imgBtnIcon, ShapeableImageView imgBtnLoginIcon, ImageView imgLoginUAEPass,
      ImageView imgLoginUAEPassNew, ShapeableImageView ivPasswordToggle, LinearLayout keepMeLogin,
      CheckBox keepMeSignedCheck, TextView keepMeText, TextView linkText, TextView linkText2,
      TextView linkTextNote, LinearLayout llBiometric, RelativeLayout llDrawer, LinearLayout llIcons,
      LinearLayout llLogin, LinearLayoutCompat llLoginDifferent,
      LinearLayout llLoginDifferentOptions, LinearLayoutCompat llLoginMethods, LinearLayout llMpin,
      LinearLayout llNewPin, LinearLayout llSecureLogin, LinearLayout llUserNamePass,
      CardView loginBtn, CardView loginInitialBtn, TextView loginToAccountText,
      ShapeableImageView logo, RelativeLayout logoHolder, ImageView logoImage,
      TextInputEditText passwordEt, TextInputLayout passwordLayout, ProgressBar progress,
      RelativeLayout rlNewPin1, RelativeLayout rlNewPin2, RelativeLayout rlNewPin3,
      RelativeLayout rlNewPin4, RelativeLayout rlNewPinView, RelativeLayout rlToolbar,
      RelativeLayout rrForgotPw, TextView tvAbout, TextView tvAdvantages, TextView tvBtnLoginText,
      TextView tvBtnText, TextView tvHeader, TextView tvHome, TextView tvHowItWork,
      TextView tvLoginDiffAcc, TextView tvLoginUsingAccount, TextView tvMessage, TextView tvOR,
      TextView tvTermsCondition, TextView tvVersion, LinearLayout welcomeLayout,
      TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnMenu = btnMenu;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.cover = cover;
    this.dontHaveAccountText = dontHaveAccountText;
    this.drawerLayout = drawerLayout;
    this.emailLayout = emailLayout;
    this.etEmail = etEmail;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.forgotPassword = forgotPassword;
    this.gotoRegister = gotoRegister;
    this.gotoRegisterSection = gotoRegisterSection;
    this.guideline5 = guideline5;
    this.header = header;
    this.imgBtnIcon = imgBtnIcon;
    this.imgBtnLoginIcon = imgBtnLoginIcon;
    this.imgLoginUAEPass = imgLoginUAEPass;
    this.imgLoginUAEPassNew = imgLoginUAEPassNew;
    this.ivPasswordToggle = ivPasswordToggle;
    this.keepMeLogin = keepMeLogin;
    this.keepMeSignedCheck = keepMeSignedCheck;
    this.keepMeText = keepMeText;
    this.linkText = linkText;
    this.linkText2 = linkText2;
    this.linkTextNote = linkTextNote;
    this.llBiometric = llBiometric;
    this.llDrawer = llDrawer;
    this.llIcons = llIcons;
    this.llLogin = llLogin;
    this.llLoginDifferent = llLoginDifferent;
    this.llLoginDifferentOptions = llLoginDifferentOptions;
    this.llLoginMethods = llLoginMethods;
    this.llMpin = llMpin;
    this.llNewPin = llNewPin;
    this.llSecureLogin = llSecureLogin;
    this.llUserNamePass = llUserNamePass;
    this.loginBtn = loginBtn;
    this.loginInitialBtn = loginInitialBtn;
    this.loginToAccountText = loginToAccountText;
    this.logo = logo;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.rlNewPin1 = rlNewPin1;
    this.rlNewPin2 = rlNewPin2;
    this.rlNewPin3 = rlNewPin3;
    this.rlNewPin4 = rlNewPin4;
    this.rlNewPinView = rlNewPinView;
    this.rlToolbar = rlToolbar;
    this.rrForgotPw = rrForgotPw;
    this.tvAbout = tvAbout;
    this.tvAdvantages = tvAdvantages;
    this.tvBtnLoginText = tvBtnLoginText;
    this.tvBtnText = tvBtnText;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvLoginDiffAcc = tvLoginDiffAcc;
    this.tvLoginUsingAccount = tvLoginUsingAccount;
    this.tvMessage = tvMessage;
    this.tvOR = tvOR;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVersion = tvVersion;
    this.welcomeLayout = welcomeLayout;
    this.welcomeText = welcomeText;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches mViewModel and what
   * rebinding follows; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default DataBindingComponent, null unless the app has
    // installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to be used by the binding
   *     layout.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are not converted into LayoutParams.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent so layout parameters resolve against it, and otherwise delegates like
    // the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup to be used as the parent of the inflated
   *     binding layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the
   *     root parameter.
   * @param bindingComponent The DataBindingComponent to be used by the binding
   *     layout.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_login and returns the binding for its root; when
    // attachToRoot is true the hierarchy is added to root as well.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of an activity_login hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound.
   * @param bindingComponent The DataBindingComponent to be used by the binding
   *     layout.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding registered for R.layout.activity_login being an
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
