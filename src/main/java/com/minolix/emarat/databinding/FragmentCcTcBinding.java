/*
 * Declares the fragment_cc_tc layout handle, with a WebView and a close ImageView as public final
 * fields and no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. DataBindingUtil's default
 * component is used when no component is given.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

/**
 * Binding for fragment_cc_tc: a close button over the web view that shows the card terms.
 */
public abstract class FragmentCcTcBinding extends ViewDataBinding {
  @NonNull
  public final WebView ccTcWebview;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both views are set once here from the subclass's view mapping.
   */
  protected FragmentCcTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ccTcWebview, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTcWebview = ccTcWebview;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentCcTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCcTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCcTcBinding>inflateInternal(inflater, R.layout.fragment_cc_tc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCcTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCcTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCcTcBinding>inflateInternal(inflater, R.layout.fragment_cc_tc, null, false, component);
  }

  public static FragmentCcTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCcTcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_cc_tc layout for the cast to hold.
    return (FragmentCcTcBinding)bind(component, view, R.layout.fragment_cc_tc);
  }
}
