/*
 * Exposes the forgot-password screen's views as public final fields: a toolbar with back and menu
 * buttons and a header, the fragment container, and a drawer panel. The drawer panel holds a close
 * button, text links, three cards and a version label. The concrete binding fills every field
 * through the constructor. The inflate and bind overloads fill in DataBindingUtil's default
 * component and name activity_forgot_password's resource id.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.minolix.emarat.R;

/**
 * Binding for activity_forgot_password: toolbar, fragment container and the guest side
 * drawer.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * The view with id back_btn, slot 1 of the concrete binding's array.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * From btn_close_drawer, slot 6.
   */
  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final CardView btnRegisterDrawer;

  /**
   * The layout's root: the concrete binding passes slot 0 here, and it also clears this view's
   * layout tag.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * From fragment_container, slot 4.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * From ll_drawer, slot 5.
   */
  @NonNull
  public final RelativeLayout llDrawer;

  /**
   * From menu_btn, slot 3.
   */
  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAdvantages;

  /**
   * From tv_header, slot 2.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvTermsCondition;

  /**
   * From tv_version, slot 15; nothing here sets its text.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * The view parameters follow alphabetical field order, not slot order. For example, slot 14
   * (btn_contact_us_drawer) comes third and slot 0 (the DrawerLayout) sixth.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView btnCloseDrawer,
      CardView btnContactUsDrawer, CardView btnLoginDrawer, CardView btnRegisterDrawer,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, RelativeLayout llDrawer,
      ImageView menuBtn, TextView tvAbout, TextView tvAdvantages, TextView tvHeader,
      TextView tvHome, TextView tvHowItWork, TextView tvTermsCondition, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.llDrawer = llDrawer;
    this.menuBtn = menuBtn;
    this.tvAbout = tvAbout;
    this.tvAdvantages = tvAdvantages;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a container or
   * passes it to setContentView.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_forgot_password rather than inflating a new one.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
