/*
 * Exposes thirteen views of the fragment_terms_and_conditions layout as public final fields:
 * TextViews, a CheckBox, an ImageView, a LinearLayout and several RelativeLayouts, five of them
 * ending in Tab plus logoHolder and nextBtn. Static inflate overloads build the layout, and bind
 * overloads wrap an existing view. Each routes through ViewDataBinding with this layout id, so the
 * library supplies the concrete subclass. Overloads that lack a component use DataBindingUtil's
 * default one.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final CheckBox checkbox;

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
  public final RelativeLayout nextBtn;

  @NonNull
  public final RelativeLayout secondTab;

  /**
   * This field is a plain LinearLayout, while the fields ending in Tab are separate
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final RelativeLayout thirdTab;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in exactly this position. Swapping two RelativeLayout arguments would still
   * compile but would bind the wrong views.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, CheckBox checkbox, RelativeLayout fifthTab,
      RelativeLayout firstTab, RelativeLayout fourthTab, TextView instrucText,
      RelativeLayout logoHolder, ImageView logoImage, RelativeLayout nextBtn,
      RelativeLayout secondTab, LinearLayout tabLayout, TextView termsText,
      RelativeLayout thirdTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.checkbox = checkbox;
    this.fifthTab = fifthTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.instrucText = instrucText;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.nextBtn = nextBtn;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.termsText = termsText;
    this.thirdTab = thirdTab;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_terms_and_conditions, because the overload below
   * casts the result to this type.
   */
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
