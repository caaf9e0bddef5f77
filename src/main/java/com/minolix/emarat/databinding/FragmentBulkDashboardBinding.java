/*
 * Declares the view references of the fragment_bulk_dashboard layout: a consumption chart with a
 * radio group and quarter and year buttons, action cards, bill and payment lists with their
 * not-found labels, status, name, unit and reading texts, a progress bar and a SwipeRefreshLayout.
 * It also carries two bindable variables, a Constants object and a BulkDashboard source. Their
 * setters are left to the subclass, and their getters return the stored values. Static inflate and
 * bind methods build the binding for this layout, using the default binding component unless one
 * is passed.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.BulkDashboard;
import com.minolix.emaratphase2.utilities.Constants;
import com.minolix.emaratphase2.utilities.chart.RoundedBarChart;

public abstract class FragmentBulkDashboardBinding extends ViewDataBinding {
  /**
   * The chart type comes from the app's own chart utilities rather than a platform widget.
   */
  public final RoundedBarChart bcConsumption;

  public final CardView btnAmc;

  public final CardView btnContactUs;

  public final CardView btnEstimation;

  public final CardView btnMoveOut;

  public final CardView btnPayNow;

  public final CardView btnShop;

  public final CardView btnTechSupport;

  public final CardView cvMaintenance;

  public final TextView lastPaymentDetails;

  public final RecyclerView lastPaymentsRv;

  public final TextView latestBillHeading;

  public final RecyclerView latestBillRv;

  public final LinearLayout llConsumption;

  public final LinearLayout llLatestBill;

  public final LinearLayout llLatestPayments;

  public final LinearLayout llMonthContainer;

  /**
   * Typed CardView despite the ll prefix; code that uses it must go by the field type, not the
   * name.
   */
  public final CardView llStatus;

  public final CardView paymentHistory;

  public final TextView price;

  public final ProgressBar progress;

  public final RadioButton rbQuarter;

  public final RadioButton rbYear;

  public final RadioGroup rgConsumption;

  public final SwipeRefreshLayout swiperefresh;

  public final TextView textView;

  public final CardView totalAmountDueCard;

  public final TextView tvAccStatus;

  public final TextView tvBillNotFound;

  public final TextView tvConsumptionNotFound;

  public final TextView tvConsumptionTitle;

  public final TextView tvLastMeterReading;

  public final TextView tvName;

  public final TextView tvPaymentNotFound;

  public final TextView tvReadingDate;

  public final TextView tvRefNo;

  public final TextView tvUnitNo;

  public final CardView updateProfile;

  /**
   * Last value handed to setConstants, returned as is by getConstants; null before the first call.
   */
  @Bindable
  protected Constants mConstants;

  /**
   * Last value handed to setSourceData, returned as is by getSourceData; null before the first
   * call.
   */
  @Bindable
  protected BulkDashboard mSourceData;

  /**
   * Takes 38 views after the three parent arguments, in the same order as the fields are declared.
   * Many share a type, so an argument swap in the subclass would still compile but put views in
   * the wrong fields.
   */
  protected FragmentBulkDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedBarChart bcConsumption, CardView btnAmc, CardView btnContactUs,
      CardView btnEstimation, CardView btnMoveOut, CardView btnPayNow, CardView btnShop,
      CardView btnTechSupport, CardView cvMaintenance, TextView lastPaymentDetails,
      RecyclerView lastPaymentsRv, TextView latestBillHeading, RecyclerView latestBillRv,
      LinearLayout llConsumption, LinearLayout llLatestBill, LinearLayout llLatestPayments,
      LinearLayout llMonthContainer, CardView llStatus, CardView paymentHistory, TextView price,
      ProgressBar progress, RadioButton rbQuarter, RadioButton rbYear, RadioGroup rgConsumption,
      SwipeRefreshLayout swiperefresh, TextView textView, CardView totalAmountDueCard,
      TextView tvAccStatus, TextView tvBillNotFound, TextView tvConsumptionNotFound,
      TextView tvConsumptionTitle, TextView tvLastMeterReading, TextView tvName,
      TextView tvPaymentNotFound, TextView tvReadingDate, TextView tvRefNo, TextView tvUnitNo,
      CardView updateProfile) {
    // The parent receives the binding component, root and observable field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcConsumption = bcConsumption;
    this.btnAmc = btnAmc;
    this.btnContactUs = btnContactUs;
    this.btnEstimation = btnEstimation;
    this.btnMoveOut = btnMoveOut;
    this.btnPayNow = btnPayNow;
    this.btnShop = btnShop;
    this.btnTechSupport = btnTechSupport;
    this.cvMaintenance = cvMaintenance;
    this.lastPaymentDetails = lastPaymentDetails;
    this.lastPaymentsRv = lastPaymentsRv;
    this.latestBillHeading = latestBillHeading;
    this.latestBillRv = latestBillRv;
    this.llConsumption = llConsumption;
    this.llLatestBill = llLatestBill;
    this.llLatestPayments = llLatestPayments;
    this.llMonthContainer = llMonthContainer;
    this.llStatus = llStatus;
    this.paymentHistory = paymentHistory;
    this.price = price;
    this.progress = progress;
    this.rbQuarter = rbQuarter;
    this.rbYear = rbYear;
    this.rgConsumption = rgConsumption;
    this.swiperefresh = swiperefresh;
    this.textView = textView;
    this.totalAmountDueCard = totalAmountDueCard;
    this.tvAccStatus = tvAccStatus;
    this.tvBillNotFound = tvBillNotFound;
    this.tvConsumptionNotFound = tvConsumptionNotFound;
    this.tvConsumptionTitle = tvConsumptionTitle;
    this.tvLastMeterReading = tvLastMeterReading;
    this.tvName = tvName;
    this.tvPaymentNotFound = tvPaymentNotFound;
    this.tvReadingDate = tvReadingDate;
    this.tvRefNo = tvRefNo;
    this.tvUnitNo = tvUnitNo;
    this.updateProfile = updateProfile;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks bindings dirty and triggers a
   * rebind.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  /**
   * Like setConstants, the subclass handles storing the value and any rebind.
   */
  public abstract void setSourceData(@Nullable BulkDashboard sourceData);

  @Nullable
  public BulkDashboard getSourceData() {
    return mSourceData;
  }

  @NonNull
  public static FragmentBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root may be null when the layout is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below with the same layout id.
    return ViewDataBinding.<FragmentBulkDashboardBinding>inflateInternal(inflater, R.layout.fragment_bulk_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBulkDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into a container itself.
    return ViewDataBinding.<FragmentBulkDashboardBinding>inflateInternal(inflater, R.layout.fragment_bulk_dashboard, null, false, component);
  }

  public static FragmentBulkDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulkDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout and narrows it to
    // this type.
    return (FragmentBulkDashboardBinding)bind(component, view, R.layout.fragment_bulk_dashboard);
  }
}
