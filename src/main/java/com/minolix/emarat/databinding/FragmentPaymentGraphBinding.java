/*
 * Holds typed, final references to the views of the fragment_payment_graph layout, which include a
 * rounded bar chart, a radio group and its two buttons, a pay-now card and a progress bar, along
 * with a PaymentGraphViewModel slot. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass looks up
 * the views, passes them to the constructor, and implements setViewModel, which writes the field
 * that getViewModel reads.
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
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.PaymentGraphViewModel;
import com.minolix.emaratphase2.utilities.chart.RoundedBarChart;

public abstract class FragmentPaymentGraphBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart bcConsumption;

  @NonNull
  public final CardView btnPayNow;

  @NonNull
  public final LinearLayout llConsumption;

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
   * Holds the view model that setViewModel stores. It stays null until a view model is set, so
   * callers of getViewModel must handle null.
   */
  @Bindable
  protected PaymentGraphViewModel mViewModel;

  /**
   * Each view argument goes into a final field exactly once, so the references cannot change for
   * the life of the binding. The parameter order must match the casts in the subclass's private
   * constructor, or views end up in the wrong fields.
   */
  protected FragmentPaymentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedBarChart bcConsumption, CardView btnPayNow, LinearLayout llConsumption,
      LinearLayout llMonthContainer, ProgressBar progress, RadioButton rbQuarter,
      RadioButton rbYear, RadioGroup rgConsumption, TextView tvConsumptionNotFound,
      TextView tvConsumptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcConsumption = bcConsumption;
    this.btnPayNow = btnPayNow;
    this.llConsumption = llConsumption;
    this.llMonthContainer = llMonthContainer;
    this.progress = progress;
    this.rbQuarter = rbQuarter;
    this.rbYear = rbYear;
    this.rgConsumption = rgConsumption;
    this.tvConsumptionNotFound = tvConsumptionNotFound;
    this.tvConsumptionTitle = tvConsumptionTitle;
  }

  /**
   * The subclass decides what assigning a view model does. In the implementation shown it only
   * stores the reference.
   */
  public abstract void setViewModel(@Nullable PaymentGraphViewModel viewModel);

  @Nullable
  public PaymentGraphViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding can only be built from fragment_payment_graph.
    return ViewDataBinding.<FragmentPaymentGraphBinding>inflateInternal(inflater, R.layout.fragment_payment_graph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must attach the
   * returned root view.
   */
  @NonNull
  public static FragmentPaymentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentPaymentGraphBinding>inflateInternal(inflater, R.layout.fragment_payment_graph, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of inflating new ones. The view passed in should
   * be the root of fragment_payment_graph.
   */
  public static FragmentPaymentGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // class.
    return (FragmentPaymentGraphBinding)bind(component, view, R.layout.fragment_payment_graph);
  }
}
