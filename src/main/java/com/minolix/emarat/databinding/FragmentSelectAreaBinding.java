/*
 * Gives typed, non-null access to each id-bearing view of the fragment_select_area layout: area
 * and address spinners with their label and arrow views, five tab containers, two radio groups
 * with their buttons, a logo block and a next button. Callers get an instance in one of two ways:
 * they inflate the layout through a static inflate method, or they attach to an already inflated
 * root through bind. Both routes end in ViewDataBinding, which builds the concrete subclass and
 * passes the located views into the protected constructor. The fields are final, so they stay
 * fixed once construction ends.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Abstract, so callers never construct it directly and use the static factories, which return a
 * subclass that knows where each view sits.
 */
public abstract class FragmentSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressSpinnerHolder;

  @NonNull
  public final RelativeLayout areaSpinnerHolder;

  @NonNull
  public final RadioButton bulkLpgBtn;

  @NonNull
  public final RadioButton businessBtn;

  @NonNull
  public final RadioButton cylindersBtn;

  @NonNull
  public final RelativeLayout fifthTab;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final RelativeLayout fourthTab;

  @NonNull
  public final TextView instrucText;

  @NonNull
  public final ImageView ivSpn;

  @NonNull
  public final ImageView ivSpn1;

  @NonNull
  public final RelativeLayout logoHolder;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final RadioGroup radioGroupAccountTypeSelector;

  @NonNull
  public final RadioGroup radioGroupQuantitySelector;

  @NonNull
  public final RadioButton residentsBtn;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final Spinner selectAddress;

  @NonNull
  public final Spinner selectArea;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout thirdTab;

  @NonNull
  public final TextView tvSelectedAddress;

  @NonNull
  public final TextView tvSelectedArea;

  /**
   * Views arrive in alphabetical field order rather than layout order, so a subclass passing them
   * by position must keep this exact sequence. _localFieldCount is handed to ViewDataBinding to
   * size its tracking of observable fields.
   */
  protected FragmentSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressSpinnerHolder, RelativeLayout areaSpinnerHolder,
      RadioButton bulkLpgBtn, RadioButton businessBtn, RadioButton cylindersBtn,
      RelativeLayout fifthTab, RelativeLayout firstTab, RelativeLayout fourthTab,
      TextView instrucText, ImageView ivSpn, ImageView ivSpn1, RelativeLayout logoHolder,
      ImageView logoImage, RelativeLayout nextBtn, RadioGroup radioGroupAccountTypeSelector,
      RadioGroup radioGroupQuantitySelector, RadioButton residentsBtn, RelativeLayout secondTab,
      Spinner selectAddress, Spinner selectArea, LinearLayout tabLayout, RelativeLayout thirdTab,
      TextView tvSelectedAddress, TextView tvSelectedArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSpinnerHolder = addressSpinnerHolder;
    this.areaSpinnerHolder = areaSpinnerHolder;
    this.bulkLpgBtn = bulkLpgBtn;
    this.businessBtn = businessBtn;
    this.cylindersBtn = cylindersBtn;
    this.fifthTab = fifthTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.instrucText = instrucText;
    this.ivSpn = ivSpn;
    this.ivSpn1 = ivSpn1;
    this.logoHolder = logoHolder;
    this.logoImage = logoImage;
    this.nextBtn = nextBtn;
    this.radioGroupAccountTypeSelector = radioGroupAccountTypeSelector;
    this.radioGroupQuantitySelector = radioGroupQuantitySelector;
    this.residentsBtn = residentsBtn;
    this.secondTab = secondTab;
    this.selectAddress = selectAddress;
    this.selectArea = selectArea;
    this.tabLayout = tabLayout;
    this.thirdTab = thirdTab;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvSelectedArea = tvSelectedArea;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's process-wide default component, so callers without a custom
    // component get the same result as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_area into parent, attaching only when
    // attachToParent is true, and casts the binding built for the new root.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_area, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a standalone tree that the caller must add to a hierarchy
    // through getRoot.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, null, false, component);
  }

  public static FragmentSelectAreaBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id. The cast relies on view being the root
    // of an inflated fragment_select_area.
    return (FragmentSelectAreaBinding)bind(component, view, R.layout.fragment_select_area);
  }
}
