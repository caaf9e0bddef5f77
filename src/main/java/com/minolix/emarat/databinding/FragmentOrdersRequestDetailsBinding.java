/*
 * Holds references to thirty-one views of the fragment_orders_request_details layout, covering
 * action cards, a list of order items and rows of labelled text, plus two bindable models. One
 * model is of type OrderOrRequestDetails and the other of type OrderDetails. Static factories
 * inflate the layout or wrap an inflated tree, and the concrete binding supplies the views through
 * the protected constructor. The model setters are abstract, so the concrete binding decides how a
 * new model reaches the views, while the getters here just read back the stored fields.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.OrderDetails;
import com.minolix.emaratphase2.data.OrderOrRequestDetails;

public abstract class FragmentOrdersRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnEstimate;

  @NonNull
  public final CardView btnTrack;

  @NonNull
  public final TextView lastPaymentDetails;

  @NonNull
  public final LinearLayout llAccHolderName;

  @NonNull
  public final LinearLayout llAccNo;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBranch;

  @NonNull
  public final LinearLayout llIban;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMoveOutDate;

  @NonNull
  public final TextView tvMoveOutPayMode;

  @NonNull
  public final TextView tvPaymentNotFound;

  @NonNull
  public final TextView tvPreferredDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected OrderOrRequestDetails mModel;

  /**
   * A second, separate model, which can be set independently of mModel.
   */
  @Bindable
  protected OrderDetails mOrderModel;

  /**
   * All thirty-one views arrive as parameters in a fixed order, with many of them sharing type
   * TextView or LinearLayout. A misordered argument would compile and then bind the wrong view to
   * a field.
   */
  protected FragmentOrdersRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCancel, CardView btnEstimate, CardView btnTrack,
      TextView lastPaymentDetails, LinearLayout llAccHolderName, LinearLayout llAccNo,
      LinearLayout llBank, LinearLayout llBranch, LinearLayout llIban, LinearLayout llOrderDetails,
      LinearLayout llRefund, LinearLayout llReject, RecyclerView rvOrderItem, TextView tvAccNo,
      TextView tvAccountHolderName, TextView tvBankName, TextView tvBranch, TextView tvCancel,
      TextView tvDate, TextView tvDisc, TextView tvIban, TextView tvMode, TextView tvMoveOutDate,
      TextView tvMoveOutPayMode, TextView tvPaymentNotFound, TextView tvPreferredDate,
      TextView tvReason, TextView tvRefNo, TextView tvRefund, TextView tvReject, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEstimate = btnEstimate;
    this.btnTrack = btnTrack;
    this.lastPaymentDetails = lastPaymentDetails;
    this.llAccHolderName = llAccHolderName;
    this.llAccNo = llAccNo;
    this.llBank = llBank;
    this.llBranch = llBranch;
    this.llIban = llIban;
    this.llOrderDetails = llOrderDetails;
    this.llRefund = llRefund;
    this.llReject = llReject;
    this.rvOrderItem = rvOrderItem;
    this.tvAccNo = tvAccNo;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvBankName = tvBankName;
    this.tvBranch = tvBranch;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDisc = tvDisc;
    this.tvIban = tvIban;
    this.tvMode = tvMode;
    this.tvMoveOutDate = tvMoveOutDate;
    this.tvMoveOutPayMode = tvMoveOutPayMode;
    this.tvPaymentNotFound = tvPaymentNotFound;
    this.tvPreferredDate = tvPreferredDate;
    this.tvReason = tvReason;
    this.tvRefNo = tvRefNo;
    this.tvRefund = tvRefund;
    this.tvReject = tvReject;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentOrdersRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, a non-null root only lends its layout parameters.
    return ViewDataBinding.<FragmentOrdersRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_orders_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root view unattached.
    return ViewDataBinding.<FragmentOrdersRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_orders_request_details, null, false, component);
  }

  public static FragmentOrdersRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's layout being fragment_orders_request_details, because the
    // layout id selects the binding class.
    return (FragmentOrdersRequestDetailsBinding)bind(component, view, R.layout.fragment_orders_request_details);
  }

  /**
   * Left abstract so each concrete binding decides how storing the model updates the views. A null
   * model is allowed.
   */
  public abstract void setModel(@Nullable OrderOrRequestDetails Model);

  @Nullable
  public OrderOrRequestDetails getModel() {
    // Returns the field as it stands, which is null unless a setter implementation has stored a
    // value.
    return mModel;
  }

  /**
   * Independent of setModel. Setting one model leaves the other one untouched here.
   */
  public abstract void setOrderModel(@Nullable OrderDetails OrderModel);

  @Nullable
  public OrderDetails getOrderModel() {
    // Reads mOrderModel directly, with no copy and no rebinding.
    return mOrderModel;
  }
}
