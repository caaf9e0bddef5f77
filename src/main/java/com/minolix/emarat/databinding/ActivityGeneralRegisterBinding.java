/*
 * Holds direct references to the views of the activity_general_register layout so callers reach
 * them without findViewById lookups. The fields are filled once through the protected constructor,
 * which ActivityGeneralRegisterBindingImpl calls with views it has located by ID. Every static
 * inflate and bind overload ends in a ViewDataBinding call that passes
 * R.layout.activity_general_register. The one-argument forms supply DataBindingUtil's default
 * component.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.minolix.emarat.R;

public abstract class ActivityGeneralRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final ShapeableImageView btnCloseDrawer;

  @NonNull
  public final CardView btnContactUsDrawer;

  @NonNull
  public final CardView btnLoginDrawer;

  @NonNull
  public final ShapeableImageView btnMenu;

  @NonNull
  public final CardView btnRegisterDrawer;

  /**
   * The layout's root view: ActivityGeneralRegisterBindingImpl fills it from slot 0 of the
   * bindings array, the slot mapBindings reserves for the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout llDrawer;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final RelativeLayout rightBar;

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

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects to track; the Impl passes 0
   * because this layout has no variables. Parameters arrive in alphabetical field order and are
   * stored unchanged, so swapping two views of the same type would go unnoticed.
   */
  protected ActivityGeneralRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView btnBack, ShapeableImageView btnCloseDrawer, CardView btnContactUsDrawer,
      CardView btnLoginDrawer, ShapeableImageView btnMenu, CardView btnRegisterDrawer,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, RelativeLayout llDrawer,
      ShapeableImageView logo, RelativeLayout rightBar, RelativeLayout rlToolbar, TextView tvAbout,
      TextView tvAdvantages, TextView tvHeader, TextView tvHome, TextView tvHowItWork,
      TextView tvTermsCondition, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnContactUsDrawer = btnContactUsDrawer;
    this.btnLoginDrawer = btnLoginDrawer;
    this.btnMenu = btnMenu;
    this.btnRegisterDrawer = btnRegisterDrawer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.llDrawer = llDrawer;
    this.logo = logo;
    this.rightBar = rightBar;
    this.rlToolbar = rlToolbar;
    this.tvAbout = tvAbout;
    this.tvAdvantages = tvAdvantages;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvHowItWork = tvHowItWork;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityGeneralRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless the app
    // has set one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to be used by the binding
   *     layout.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and its
    // layout_ attributes are not turned into LayoutParams; use the three-argument overload when
    // the parent is known.
    return ViewDataBinding.<ActivityGeneralRegisterBinding>inflateInternal(inflater, R.layout.activity_general_register, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the one-argument inflate, but the parent is kept so
    // layout parameters resolve against it.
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
  public static ActivityGeneralRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root; with attachToRoot true the hierarchy is also added to root.
    return ViewDataBinding.<ActivityGeneralRegisterBinding>inflateInternal(inflater, R.layout.activity_general_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralRegisterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of an
    // activity_general_register hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound.
   * @param bindingComponent The DataBindingComponent to be used by the binding
   *     layout.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding returned for this layout id is an
    // ActivityGeneralRegisterBinding, which ActivityGeneralRegisterBindingImpl is.
    return (ActivityGeneralRegisterBinding)bind(bindingComponent, view, R.layout.activity_general_register);
  }
}
