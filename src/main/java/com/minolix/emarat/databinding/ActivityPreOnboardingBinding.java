/*
 * Gives typed access to the views of the activity_pre_onboarding layout and to one
 * PreOnboardingViewModel variable. The static inflate methods inflate that layout, and bind()
 * wraps a view that already holds it. In both cases ViewDataBinding creates the concrete subclass,
 * and that subclass passes each view into the protected constructor, which fills the final fields
 * once. The view model lives in mViewModel: the subclass sets it, and getViewModel reads it.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.preonboarding.viewmodel.PreOnboardingViewModel;

/**
 * Abstract so the concrete binding supplies setViewModel and the dirty-flag handling; callers hold
 * references of this type.
 */
public abstract class ActivityPreOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgImageView;

  @NonNull
  public final ShapeableImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final ShapeableImageView btnMenu;

  @NonNull
  public final ShapeableImageView btnNofi;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final CardView btnRegisterDrawer;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView introText1;

  @NonNull
  public final TextView introText2;

  @NonNull
  public final RelativeLayout llDrawer;

  @NonNull
  public final LinearLayout loginRegisterHolder;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final RelativeLayout logoHolder;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAdvantages;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected PreOnboardingViewModel mViewModel;

  /**
   * Views arrive in exactly this order because each is stored by position. A caller that swaps two
   * views of the same type, such as btnLogin and btnRegister, would compile but wire the wrong
   * view. _localFieldCount tells the base class how many observable objects to track.
   */
  protected ActivityPreOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgImageView, ShapeableImageView btnCloseDrawer,
      CardView btnContactUsDrawer, CardView btnLogin, CardView btnLoginDrawer,
      ShapeableImageView btnMenu, ShapeableImageView btnNofi, CardView btnRegister,
      CardView btnRegisterDrawer, DrawerLayout drawerLayout, TextView introText1,
      TextView introText2, RelativeLayout llDrawer, LinearLayout loginRegisterHolder,
      ShapeableImageView logo, RelativeLayout logoHolder, ShapeableImageView logoImage,
      RelativeLayout rlToolbar, TextView tvAbout, TextView tvAdvantages, TextView tvHeader,
      TextView tvHome, TextView tvHowItWork, TextView tvTermsCondition, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnLogin = btnLogin;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnMenu = btnMenu;
    this.btnNofi = btnNofi;
    this.btnRegister = btnRegister;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.drawerLayout = drawerLayout;
    this.introText1 = introText1;
    this.introText2 = introText2;
    this.llDrawer = llDrawer;
    this.loginRegisterHolder = loginRegisterHolder;
    this.logo = logo;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.rlToolbar = rlToolbar;
    this.tvAbout = tvAbout;
    this.tvAdvantages = tvAdvantages;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable PreOnboardingViewModel viewModel);

  @Nullable
  public PreOnboardingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityPreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the top view, following LayoutInflater.
    return ViewDataBinding.<ActivityPreOnboardingBinding>inflateInternal(inflater, R.layout.activity_pre_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout parameters from a parent and is not
    // attached; the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityPreOnboardingBinding>inflateInternal(inflater, R.layout.activity_pre_onboarding, null, false, component);
  }

  public static ActivityPreOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the existing view; the result is then cast
    // to this type.
    return (ActivityPreOnboardingBinding)bind(component, view, R.layout.activity_pre_onboarding);
  }
}
