/*
 * Holds typed references to the views of the fragment_move_out_details layout and a bindable
 * MoveOutRefundDetails model. Subclasses implement setModel; getModel returns whatever mModel
 * currently holds. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand
 * R.layout.fragment_move_out_details to ViewDataBinding. bind wraps a view already inflated from
 * that layout in the same way.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetails;

public abstract class FragmentMoveOutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIban;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvMoveOutDate;

  @NonNull
  public final TextView tvMoveOutPayMode;

  @NonNull
  public final TextView tvPreferredDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvType;

  /**
   * Null until setModel is called, so getModel returns null before then.
   */
  @Bindable
  protected MoveOutRefundDetails mModel;

  /**
   * Each of the ten view arguments is stored in the final field of the same name; the first three
   * arguments go to ViewDataBinding.
   */
  protected FragmentMoveOutDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIban, TextView tvDate, TextView tvDisc, TextView tvIban,
      TextView tvMoveOutDate, TextView tvMoveOutPayMode, TextView tvPreferredDate,
      TextView tvReason, TextView tvRefNo, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIban = llIban;
    this.tvDate = tvDate;
    this.tvDisc = tvDisc;
    this.tvIban = tvIban;
    this.tvMoveOutDate = tvMoveOutDate;
    this.tvMoveOutPayMode = tvMoveOutPayMode;
    this.tvPreferredDate = tvPreferredDate;
    this.tvReason = tvReason;
    this.tvRefNo = tvRefNo;
    this.tvType = tvType;
  }

  /**
   * Receives the refund details that the layout's expressions read; null is allowed by the
   * annotation.
   */
  public abstract void setModel(@Nullable MoveOutRefundDetails model);

  @Nullable
  public MoveOutRefundDetails getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMoveOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; with attachToRoot false the view gets root's
    // layout params but stays detached.
    return ViewDataBinding.<FragmentMoveOutDetailsBinding>inflateInternal(inflater, R.layout.fragment_move_out_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentMoveOutDetailsBinding>inflateInternal(inflater, R.layout.fragment_move_out_details, null, false, component);
  }

  public static FragmentMoveOutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveOutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_move_out_details, which
    // selects this binding type.
    return (FragmentMoveOutDetailsBinding)bind(component, view, R.layout.fragment_move_out_details);
  }
}
