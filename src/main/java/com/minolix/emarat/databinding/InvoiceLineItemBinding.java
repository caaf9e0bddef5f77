/*
 * Declares the typed view holder for the invoice_line_item layout. The static inflate and bind
 * methods hand that layout resource to the data binding library, which builds the concrete
 * subclass and passes in the card and unit-of-measure row, exposed here as public fields. The
 * displayed line item lives in mInvoiceItem. Callers store it through setInvoiceItem, whose
 * subclass implementation marks the binding dirty and requests a rebind, while getInvoiceItem only
 * returns what was last stored.
 */
package com.minolix.emarat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.modules.dashboard.tenant.data.InvoiceItem;

public abstract class InvoiceLineItemBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from views the subclass located by id,
     * and are never reassigned.
     */
    @NonNull
    public final CardView cvDetails;
    @NonNull
    public final LinearLayout llUom;
    /**
     * Last item passed to setInvoiceItem, and null until one is set; the subclass renders a null
     * item as empty, hidden rows.
     */
    @Bindable
    protected InvoiceItem mInvoiceItem;

    protected InvoiceLineItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                     final CardView cvDetails, final LinearLayout llUom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDetails = cvDetails;
        this.llUom = llUom;
    }

    @NonNull
    public static InvoiceLineItemBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument overload with the library's default binding component;
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceLineItemBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // The layout resource is fixed to invoice_line_item, so the returned binding always
        // matches that layout.
        return ViewDataBinding.<InvoiceLineItemBinding>inflateInternal(inflater, R.layout.invoice_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceLineItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceLineItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<InvoiceLineItemBinding>inflateInternal(inflater, R.layout.invoice_line_item, null, false, component);
    }

    @NonNull
    public static InvoiceLineItemBinding bind(@NonNull final View view) {
        // Wraps a view that was already inflated; the default component is used as with inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceLineItemBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds only when the view was inflated from invoice_line_item.
        return (InvoiceLineItemBinding)bind(component, view, R.layout.invoice_line_item);
    }

    @Nullable
    public InvoiceItem getInvoiceItem() {
        return mInvoiceItem;
    }

    public abstract void setInvoiceItem(@Nullable InvoiceItem invoiceItem);
}
