/*
 * Holds typed references to the static page layout's views: two images, a progress bar, a top
 * container and two text views. It also offers static factories that inflate or bind that layout.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those call into ViewDataBinding with R.layout.fragment_static_page,
 * and a concrete subclass supplies the views through the protected constructor.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public abstract class FragmentStaticPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored once in a
   * final field and never reassigned.
   */
  protected FragmentStaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView logoImage, ProgressBar progress, RelativeLayout rlTop,
      TextView tvHeader, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.progress = progress;
    this.rlTop = rlTop;
    this.tvHeader = tvHeader;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated tree is not attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentStaticPageBinding>inflateInternal(inflater, R.layout.fragment_static_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, and the layout params written for
    // it in the layout file are not applied.
    return ViewDataBinding.<FragmentStaticPageBinding>inflateInternal(inflater, R.layout.fragment_static_page, null, false, component);
  }

  public static FragmentStaticPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticPageBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated, looking it up by this layout's id, and casts the
    // result to this type.
    return (FragmentStaticPageBinding)bind(component, view, R.layout.fragment_static_page);
  }
}
