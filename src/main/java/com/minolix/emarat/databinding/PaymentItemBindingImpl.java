/*
 * Shows one bill in a card: its description and three amounts (total, VAT, net) go into four text
 * views. Each amount is shown as "AED " plus two decimals, or as blank text when it is missing.
 * Setting the bill through setVariable or setInvoice sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll sets 0x2. executeBindings later takes and clears the flags under the
 * instance lock, reads the bill's getters once, and writes all four strings whenever either bit
 * was set. No observable fields are tracked, so a change inside a bill shows only after the bill
 * is set again or invalidateAll runs.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentItemBindingImpl extends PaymentItemBinding  {

    /**
     * With no include table and no id-only views, every slot in the bindings array comes from a
     * bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // bit 0x1: invoice changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into a five-slot array: index 0 is the root card, which goes to
     * the superclass as cvItem, and indexes 1 to 4 are the text views.
     */
    public PaymentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, clears the tag on each captured view and tags the root
     * with this binding. It then calls invalidateAll so the first pass fills every text view even
     * if no bill is ever set.
     */
    private PaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.cvItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2 instead of OR-ing them in. Nothing is lost, because
     * executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. The field starts at -1, so the binding also
     * counts as pending before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the same id that setInvoice notifies; any other id returns false
     * and leaves the binding unchanged. A non-Bill object passed with id 8 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setInvoice((com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bill, which may be null, and sets bit 0x1 under the lock before notifying and
     * requesting a rebind, so the scheduled pass sees the flag.
     */
    @Override
    public void setInvoice(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always returns false, since the superclass was given a local field count of zero and no
     * observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags in one synchronized step. A setter that runs while the
        // views are being updated therefore sets a fresh bit and causes another pass, instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invoice.invoiceVATAmount
        java.lang.Double invoiceVATAmount = null;
        // invoice.invoiceTotalAmount
        java.lang.Double invoiceTotalAmount = null;
        // invoice.generalDescription
        String invoiceDescription = null;
        // invoice.invoiceNetAmount
        java.lang.Double invoiceNetAmount = null;
        // invoice.invoiceVATAmount == null
        boolean invoiceVATAmountJavaLangObjectNull = false;
        // invoice.invoiceTotalAmount == null
        boolean invoiceTotalAmountJavaLangObjectNull = false;
        // invoice.generalDescription == null
        boolean invoiceDescriptionJavaLangObjectNull = false;
        // invoice.invoiceTotalAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceTotalAmount)
        String invoiceTotalAmountInvoiceTotalAmount = null;
        // invoice.invoiceNetAmount == null
        boolean invoiceNetAmountJavaLangObjectNull = false;
        // invoice.invoiceVATAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceVATAmount)
        String invoiceVATAmountInvoiceVATAmount = null;
        // invoice.invoiceNetAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceNetAmount)
        String invoiceNetAmountInvoiceNetAmount = null;
        // invoice
        com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill invoice = mInvoice;

        // Both bits lead to the same full recompute. With a null bill all four values stay null,
        // so every text view is cleared to empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (invoice != null) {
                    // read invoice.invoiceVATAmount
                    invoiceVATAmount = invoice.getInvoiceVATAmount();
                    // read invoice.invoiceTotalAmount
                    invoiceTotalAmount = invoice.getInvoiceTotalAmount();
                    // read invoice.generalDescription
                    invoiceDescription = invoice.getGeneralDescription();
                    // read invoice.invoiceNetAmount
                    invoiceNetAmount = invoice.getInvoiceNetAmount();
                }


                // read invoice.invoiceVATAmount == null
                invoiceVATAmountJavaLangObjectNull = (invoiceVATAmount) == (null);
                // read invoice.invoiceTotalAmount == null
                invoiceTotalAmountJavaLangObjectNull = (invoiceTotalAmount) == (null);
                // read invoice.generalDescription == null
                invoiceDescriptionJavaLangObjectNull = (invoiceDescription) == (null);
                // read invoice.invoiceNetAmount == null
                invoiceNetAmountJavaLangObjectNull = (invoiceNetAmount) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(invoiceVATAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(invoiceTotalAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(invoiceDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(invoiceNetAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // Each amount becomes "AED " plus String.format("%.2f") in the default locale; for
        // example, a total of 1234.5 shows as "AED 1234.50" where the decimal separator is a dot.
        // A null amount gives empty text rather than "AED null".
        if ((dirtyFlags & 0x3L) != 0) {

                // is invoice.invoiceVATAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceVATAmount)
                invoiceVATAmountInvoiceVATAmount = invoiceVATAmountJavaLangObjectNull ? "" : ("AED " + String.format("%.2f", invoiceVATAmount));
                // is invoice.invoiceTotalAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceTotalAmount)
                invoiceTotalAmountInvoiceTotalAmount = invoiceTotalAmountJavaLangObjectNull ? "" : ("AED " + String.format("%.2f", invoiceTotalAmount));
                // is invoice.invoiceNetAmount == null ? "" : "AED " + String.format("%.2f", invoice.invoiceNetAmount)
                invoiceNetAmountInvoiceNetAmount = invoiceNetAmountJavaLangObjectNull ? "" : ("AED " + String.format("%.2f", invoiceNetAmount));
            // is invoice.generalDescription == null ? "" : invoice.generalDescription
            invoiceDescription = invoiceDescriptionJavaLangObjectNull ? "" : invoiceDescription;
        }
        // All four views are written on every pass; TextViewBindingAdapter.setText skips the
        // update when the new text matches the current text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, invoiceDescription);
            TextViewBindingAdapter.setText(this.mboundView2, invoiceTotalAmountInvoiceTotalAmount);
            TextViewBindingAdapter.setText(this.mboundView3, invoiceVATAmountInvoiceVATAmount);
            TextViewBindingAdapter.setText(this.mboundView4, invoiceNetAmountInvoiceNetAmount);
        }
    }
}
