/*
 * Holds final references to the views of R.layout.activity_static, from the toolbar and drawer
 * entries to the version text, and offers static factories for them. The inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a view already inflated from it. Both
 * end in ViewDataBinding calls with R.layout.activity_static. Overloads without a component look
 * up DataBindingUtil.getDefaultComponent and delegate to the deprecated overload that takes one.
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

public abstract class ActivityStaticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnNofi;

  @NonNull
  public final CardView btnRegisterDrawer;

  /**
   * Root view; ActivityStaticBindingImpl fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A RelativeLayout here, unlike the LinearLayout drawer view of the register layouts.
   */
  @NonNull
  public final RelativeLayout llDrawer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAbout;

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

  /**
   * Views arrive by position, so ActivityStaticBindingImpl must pass them in this order. The six
   * TextViews or the four ImageViews would still compile if two were swapped.
   */
  protected ActivityStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseDrawer, CardView btnContactUsDrawer, CardView btnLoginDrawer,
      ImageView btnMenu, ImageView btnNofi, CardView btnRegisterDrawer, DrawerLayout drawerLayout,
      FrameLayout fragmentContainer, RelativeLayout llDrawer, ImageView logo,
      RelativeLayout rlToolbar, TextView tvAbout, TextView tvHeader, TextView tvHome,
      TextView tvHowItWork, TextView tvTermsCondition, TextView tvVersion) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActivityStaticBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnMenu = btnMenu;
    this.btnNofi = btnNofi;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.llDrawer = llDrawer;
    this.logo = logo;
    this.rlToolbar = rlToolbar;
    this.tvAbout = tvAbout;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_static through inflater and returns its binding,
    // with component as the binding component.
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the top element's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, null, false, component);
  }

  public static ActivityStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_static.
    return (ActivityStaticBinding)bind(component, view, R.layout.activity_static);
  }
}
