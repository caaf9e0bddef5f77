/*
 * Holds the views of one invoice_item row plus the Bill it displays, and provides static inflate
 * and bind entry points for that layout. The Bill is kept in mInvoice and read back through
 * getInvoice. setInvoice is left to the subclass, which stores the Bill and marks the row for
 * rebinding so the views reflect it on the next pass.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNormal;

  @NonNull
  public final CardView cvSelected;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReff;

  @Bindable
  protected Bill mInvoice;

  /**
   * Only six of the row's views get public fields here; the subclass keeps the other bound views
   * in private fields.
   */
  protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNormal, CardView cvSelected, ImageView ivSelectIcon, TextView tvAmount,
      TextView tvDesc, TextView tvReff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNormal = cvNormal;
    this.cvSelected = cvSelected;
    this.ivSelectIcon = ivSelectIcon;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvReff = tvReff;
  }

  /**
   * For a list row, pass the parent and false so the row takes the parent's layout params without
   * being added to it.
   */
  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, null, false, component);
  }

  public static InvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoiceItemBinding)bind(component, view, R.layout.invoice_item);
  }

  /**
   * Null until setInvoice is called, and null again if null is set.
   */
  @Nullable
  public Bill getInvoice() {
    return mInvoice;
  }

  /**
   * The subclass stores the Bill and schedules a rebind; a null Bill makes the next pass blank the
   * row's texts.
   */
  public abstract void setInvoice(@Nullable Bill Invoice);
}
