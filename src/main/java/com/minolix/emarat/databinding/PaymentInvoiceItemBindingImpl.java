/*
 * Fills an invoice row from a PaymentInvoiceItem: invoice number, total amount, invoice date and
 * payment status go into four text views under the card. Only setSourceData marks the row dirty
 * and schedules executeBindings; setAdapter and setPosition just store their values. The mask uses
 * bit 0x1 for the item and 0x8 for invalidateAll, and a pass writes the views when either bit is
 * set. A missing number, amount or status shows as "N/A".
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentInvoiceItemBindingImpl extends PaymentInvoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because no view here is found by id; all five slots come from the layout's
        // bound views, with slot 0 holding the card.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PaymentInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The card fills slot 0 and is also the base class's cvItem, so its tag is cleared through
        // the inherited field.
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
        // A first full pass draws the row with "N/A" text before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0x9 test, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: 26 for the item, 21 for the position and 1 for the adapter. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentDetailsInvoiceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            // Bit 0x1, together with the 0x8 from invalidateAll, makes up the 0x9 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value only: no dirty bit, no property notification and no rebind, so no view
        // of this row changes in response.
        this.mPosition = Position;
    }
    public void setAdapter(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.adapter.PaymentDetailsInvoiceAdapter Adapter) {
        // Like setPosition, this keeps the adapter for later readers and redraws nothing.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setSourceData arriving during the
            // view writes sets a fresh bit and is handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double sourceDataTotalAmount = null;
        java.lang.String sourceDataPaymentStatus = null;
        java.lang.String sourceDataInvoiceDate = null;
        java.lang.String sourceDataInvoiceNo = null;
        boolean sourceDataTotalAmountJavaLangObjectNull = false;
        boolean sourceDataPaymentStatusJavaLangObjectNull = false;
        boolean sourceDataInvoiceNoJavaLangObjectNull = false;
        java.lang.String javaLangStringSourceDataTotalAmountJavaLangObjectNullAEDSourceDataTotalAmountValue = null;
        java.lang.String javaLangStringSourceDataPaymentStatusJavaLangObjectNullSourceDataPaymentStatusValue = null;
        java.lang.String javaLangStringSourceDataInvoiceNoJavaLangObjectNullSourceDataInvoiceNoValue = null;
        // The field is read once, so every view in this pass reflects the same item.
        com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentInvoiceItem sourceData = mSourceData;
        if ((dirtyFlags & 0x9L) != 0) {

            if (sourceData != null) {
                // read sourceData.totalAmount
                sourceDataTotalAmount = sourceData.getTotalAmount();
                // read sourceData.paymentStatus
                sourceDataPaymentStatus = sourceData.getPaymentStatus();
                // read sourceData.invoiceDate
                sourceDataInvoiceDate = sourceData.getInvoiceDate();
                // read sourceData.invoiceNo
                sourceDataInvoiceNo = sourceData.getInvoiceNo();
            }


                // read (sourceData.totalAmount) != (null)
                sourceDataTotalAmountJavaLangObjectNull = (sourceDataTotalAmount) != (null);
                // read sourceData.paymentStatus != null
                sourceDataPaymentStatusJavaLangObjectNull = (sourceDataPaymentStatus) != (null);
                // read sourceData.invoiceNo != null
                sourceDataInvoiceNoJavaLangObjectNull = (sourceDataInvoiceNo) != (null);
            // For each field, one of two bits is ORed into the local mask to record its null
            // outcome; the view writes below test only 0x9.
            if((dirtyFlags & 0x9L) != 0) {
                if(sourceDataTotalAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sourceDataPaymentStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sourceDataInvoiceNoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (sourceData.totalAmount) != (null) ? "AED "+sourceData.totalAmount : "N/A"
                javaLangStringSourceDataTotalAmountJavaLangObjectNullAEDSourceDataTotalAmountValue = (sourceDataTotalAmountJavaLangObjectNull) ? "AED "+sourceDataTotalAmount : "N/A";
                // read sourceData.paymentStatus != null ? sourceData.paymentStatus : "N/A"
                javaLangStringSourceDataPaymentStatusJavaLangObjectNullSourceDataPaymentStatusValue = (sourceDataPaymentStatusJavaLangObjectNull) ? sourceDataPaymentStatus : "N/A";
                // read sourceData.invoiceNo != null ? sourceData.invoiceNo : "N/A"
                javaLangStringSourceDataInvoiceNoJavaLangObjectNullSourceDataInvoiceNoValue = (sourceDataInvoiceNoJavaLangObjectNull) ? sourceDataInvoiceNo : "N/A";
        }
        // Example: invoiceNo "INV-7", totalAmount 1500.0 and paymentStatus null give "INV-7", "AED
        // 1500.0" and "N/A". The amount goes through plain string concatenation, so it is not
        // rounded, and 1234.567 shows in full.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringSourceDataInvoiceNoJavaLangObjectNullSourceDataInvoiceNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringSourceDataTotalAmountJavaLangObjectNullAEDSourceDataTotalAmountValue);
            // The invoice date is passed through unchanged, null included, to
            // TotalAmountDue.setDate.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView3, sourceDataInvoiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringSourceDataPaymentStatusJavaLangObjectNullSourceDataPaymentStatusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
