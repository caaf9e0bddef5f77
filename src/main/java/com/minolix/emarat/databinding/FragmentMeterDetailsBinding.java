/*
 * Holds typed references to the views of the fragment_meter_details layout together with the bound
 * MeterDetailViewModel, and offers static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. Those hand R.layout.fragment_meter_details to ViewDataBinding, which returns the
 * concrete subclass. The subclass's setViewModel stores the model in mViewModel, which is what
 * getViewModel returns.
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

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.MeterDetailViewModel;
import com.minolix.emaratphase2.utilities.chart.RoundedBarChart;

public abstract class FragmentMeterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart bcConsumption;

  @NonNull
  public final CardView btnPayNow;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final LinearLayout llConsumption;

  @NonNull
  public final LinearLayout llMeterNo;

  @NonNull
  public final LinearLayout llMonthContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton rbQuarter;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgConsumption;

  @NonNull
  public final TextView tvConsumptionNotFound;

  @NonNull
  public final TextView tvConsumptionTitle;

  /**
   * Stays null until setViewModel is called, so getViewModel returns null before that call and
   * after setViewModel(null).
   */
  @Bindable
  protected MeterDetailViewModel mViewModel;

  /**
   * Each view argument lands in the final field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches; the Impl passes 1, for the
   * meterDetails LiveData.
   */
  protected FragmentMeterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedBarChart bcConsumption, CardView btnPayNow, CardView cvDetails,
      LinearLayout llConsumption, LinearLayout llMeterNo, LinearLayout llMonthContainer,
      ProgressBar progress, RadioButton rbQuarter, RadioButton rbYear, RadioGroup rgConsumption,
      TextView tvConsumptionNotFound, TextView tvConsumptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcConsumption = bcConsumption;
    this.btnPayNow = btnPayNow;
    this.cvDetails = cvDetails;
    this.llConsumption = llConsumption;
    this.llMeterNo = llMeterNo;
    this.llMonthContainer = llMonthContainer;
    this.progress = progress;
    this.rbQuarter = rbQuarter;
    this.rbYear = rbYear;
    this.rgConsumption = rgConsumption;
    this.tvConsumptionNotFound = tvConsumptionNotFound;
    this.tvConsumptionTitle = tvConsumptionTitle;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable MeterDetailViewModel viewModel);

  @Nullable
  public MeterDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged; with attachToRoot false the view gets its
    // layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeterDetailsBinding>inflateInternal(inflater, R.layout.fragment_meter_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentMeterDetailsBinding>inflateInternal(inflater, R.layout.fragment_meter_details, null, false, component);
  }

  public static FragmentMeterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the layout id selects
    // FragmentMeterDetailsBindingImpl.
    return (FragmentMeterDetailsBinding)bind(component, view, R.layout.fragment_meter_details);
  }
}
