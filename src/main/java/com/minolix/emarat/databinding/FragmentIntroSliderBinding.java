/*
 * Gives typed access to the single TextView of the intro slider layout, and declares no bindable
 * variable. Instances come from the static inflate and bind methods, each of which passes the same
 * layout resource to ViewDataBinding.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentIntroSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView introText;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; introText is the layout's text view,
   * already located by the concrete subclass.
   */
  protected FragmentIntroSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
  }

  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroSliderBinding>inflateInternal(inflater, R.layout.fragment_intro_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroSliderBinding>inflateInternal(inflater, R.layout.fragment_intro_slider, null, false, component);
  }

  @NonNull
  public static FragmentIntroSliderBinding bind(@NonNull View view) {
    // The view must come from fragment_intro_slider, because that layout id selects the binding
    // that is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   *  backwards compatibility
   * @deprecated Use
   *  {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentIntroSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroSliderBinding)bind(component, view, R.layout.fragment_intro_slider);
  }
}
