/*
 * Declares the typed handle for the activity_user_based_tc layout: one public final reference per
 * view with an id, plus a bindable view-model slot. Each static inflate and bind overload hands
 * R.layout.activity_user_based_tc to the data binding library, which builds the concrete subclass.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Subclasses decide what setViewModel does, and getViewModel reads back the
 * protected field they write.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.onboarding.usertandc.UserBaseTCViewModel;

public abstract class ActivityUserBasedTcBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CardView btnRegisterDrawer;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Root view of the layout; the concrete binding takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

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
  public final TextView tvRegInfo;

  @NonNull
  public final TextView tvTermsCondition;

  @Bindable
  protected UserBaseTCViewModel mViewModel;

  /**
   * The subclass passes in views it has already located. The first three arguments go to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityUserBasedTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ImageView btnBack, ImageView btnCloseDrawer, CardView btnContactUsDrawer,
      CardView btnContinue, CardView btnLoginDrawer, ImageView btnMenu,
      CardView btnRegisterDrawer, CheckBox checkbox, DrawerLayout drawerLayout,
      LinearLayout llAccept, LinearLayout llDrawer, ImageView logo, ProgressBar progress,
      RelativeLayout rlToolbar, TextView tvAbout, TextView tvAdvantages, TextView tvHeader,
      TextView tvHome, TextView tvHowItWork, TextView tvRegInfo, TextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnBack = btnBack;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnContinue = btnContinue;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnMenu = btnMenu;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.checkbox = checkbox;
    this.drawerLayout = drawerLayout;
    this.llAccept = llAccept;
    this.llDrawer = llDrawer;
    this.logo = logo;
    this.progress = progress;
    this.rlToolbar = rlToolbar;
    this.tvAbout = tvAbout;
    this.tvAdvantages = tvAdvantages;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvRegInfo = tvRegInfo;
    this.tvTermsCondition = tvTermsCondition;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model also marks views dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserBaseTCViewModel viewModel);

  @Nullable
  public UserBaseTCViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserBasedTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBasedTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActivityUserBasedTcBinding>inflateInternal(inflater, R.layout.activity_user_based_tc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBasedTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBasedTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ActivityUserBasedTcBinding>inflateInternal(inflater, R.layout.activity_user_based_tc, null, false, component);
  }

  @NonNull
  public static ActivityUserBasedTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBasedTcBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout id, which is why the result can be cast to
    // this type.
    return (ActivityUserBasedTcBinding)bind(component, view, R.layout.activity_user_based_tc);
  }
}
