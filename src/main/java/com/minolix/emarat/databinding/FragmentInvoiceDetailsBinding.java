/*
 * Declares the typed view holder for the invoice-details layout. It keeps references to the five
 * views that carry ids and a bindable InvoiceDetailViewModel slot, while the subclass that
 * implements setViewModel does the view updates. An instance comes either from inflate, which
 * builds the layout and its binding together, or from bind, which attaches to a view already
 * inflated from the same layout. Every overload ends in the ViewDataBinding base with
 * R.layout.fragment_invoice_details.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel.InvoiceDetailViewModel;

public abstract class FragmentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnPayNow;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView llDownload;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvInvoiceLine;

  /**
   * Returned by getViewModel but never assigned in this class; the subclass's setViewModel stores
   * it and schedules the rebind that applies it.
   */
  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already located in the inflated hierarchy.
   */
  protected FragmentInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnPayNow, CardView cvItem, CardView llDownload, ProgressBar progress,
      RecyclerView rvInvoiceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.cvItem = cvItem;
    this.llDownload = llDownload;
    this.progress = progress;
    this.rvInvoiceLine = rvInvoiceLine;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_invoice_details, such as one a fragment created on
    // its own; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvoiceDetailsBinding)bind(component, view, R.layout.fragment_invoice_details);
  }
}
