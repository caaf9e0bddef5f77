/*
 * Declares the typed view holder for the invoice-list layout. It exposes the ten views that carry
 * ids, such as the invoice RecyclerView, the pay and clear controls and the not-found and pay-date
 * texts, plus a bindable InvoiceViewModel slot. An instance comes from inflate, which builds the
 * fragment_invoices layout together with its binding, or from bind on a view already inflated from
 * that layout. setViewModel is abstract, so a subclass decides how the model reaches the views.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceViewModel;

public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final CardView btnPayNow;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llSelectAction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvBillNotFound;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayDateTitle;

  /**
   * Returned by getViewModel but never assigned in this class; storing it is left to the
   * subclass's setViewModel.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  /**
   * The ten views are passed in already located in the inflated hierarchy, in the same order as
   * the fields.
   */
  protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, CardView btnPayNow, CardView cvTotal, LinearLayout llBtns,
      LinearLayout llSelectAction, ProgressBar progress, RecyclerView rvInvoice,
      TextView tvBillNotFound, TextView tvPayDate, TextView tvPayDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnPayNow = btnPayNow;
    this.cvTotal = cvTotal;
    this.llBtns = llBtns;
    this.llSelectAction = llSelectAction;
    this.progress = progress;
    this.rvInvoice = rvInvoice;
    this.tvBillNotFound = tvBillNotFound;
    this.tvPayDate = tvPayDate;
    this.tvPayDateTitle = tvPayDateTitle;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invoices; with attachToRoot true the new hierarchy is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_invoices; the cast in the two-argument overload
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
  }
}
