/*
 * Fills a bill row from a Bill: invoice number, net amount prefixed with AED, invoice date and
 * status, using N/A for a null number, amount or status. setSourceData sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings copies and clears the bits under
 * the object lock, then writes all four views when either bit was set. Position and adapter are
 * stored without a rebind. The date is not formatted here; the raw string is passed to
 * TotalAmountDue.setDate together with its view.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LatestBillItemBindingImpl extends LatestBillItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; slot 0 is the root card and slots 1 to 4 are the text views that
        // receive bound values.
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

    public LatestBillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root CardView, 1 the invoice number, 2 the amount, 3 the date and 4
        // the status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LatestBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Runs a first bind so the placeholders appear even before any Bill is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything stale and falls inside the 0x9 mask that executeBindings
                // tests, together with the sourceData bit 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 26 is the source data, 21 the position and 1 the adapter;
        // unknown ids return false.
        if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestBillAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The view update is batched, so the texts change on the next bind pass rather than inside
        // this call.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored only; no dirty bit is set because executeBindings never reads the position or the
        // adapter.
        this.mPosition = Position;
    }
    @Override
    public void setAdapter(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestBillAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a Bill set during the bind raises new
            // bits and causes another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.Bill sourceData = mSourceData;
        java.lang.String sourceDataInvoiceNo = null;
        java.lang.Double sourceDataInvoiceNetAmount = null;
        java.lang.String sourceDataInvoiceStatus = null;
        java.lang.String sourceDataInvoiceDate = null;
        boolean sourceDataInvoiceNetAmountNotNull = false;
        boolean sourceDataInvoiceStatusNotNull = false;
        boolean sourceDataInvoiceNoNotNull = false;
        java.lang.String javaLangStringAEDSourceDataInvoiceNetAmount = null;
        java.lang.String invoiceNoText = null;
        java.lang.String amountText = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null Bill every read stays null, so the number, amount and status show
                // N/A and setDate receives null.
                if (sourceData != null) {
                    // read sourceData.invoiceNetAmount
                    sourceDataInvoiceNetAmount = sourceData.getInvoiceNetAmount();
                    // read sourceData.invoiceStatus
                    sourceDataInvoiceStatus = sourceData.getInvoiceStatus();
                    // read sourceData.invoiceDate
                    sourceDataInvoiceDate = sourceData.getInvoiceDate();
                    // read sourceData.invoiceNo
                    sourceDataInvoiceNo = sourceData.getInvoiceNo();
                }


                // read sourceData.invoiceNetAmount != null
                sourceDataInvoiceNetAmountNotNull = (sourceDataInvoiceNetAmount) != (null);
                // read sourceData.invoiceStatus != null
                sourceDataInvoiceStatusNotNull = (sourceDataInvoiceStatus) != (null);
                // read sourceData.invoiceNo != null
                sourceDataInvoiceNoNotNull = (sourceDataInvoiceNo) != (null);
                // Bits 0x10 and 0x20 record the amount branch so the AED string is built only when
                // a value exists.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sourceDataInvoiceNetAmountNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bits 0x40 and 0x80 record the status branch.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sourceDataInvoiceStatusNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Bits 0x100 and 0x200 record the invoice-number branch; like the others, they
                // live only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sourceDataInvoiceNoNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Example: an invoice net amount of 980.0 becomes "AED 980.0", using Double's default text
        // form.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("AED ") + (sourceData.invoiceNetAmount)
                javaLangStringAEDSourceDataInvoiceNetAmount = ("AED ") + (sourceDataInvoiceNetAmount);
        }

        // Each text falls back to N/A when its value is missing and otherwise shows the value
        // itself.
        if ((dirtyFlags & 0x9L) != 0) {
                if (sourceDataInvoiceNoNotNull) {
                        invoiceNoText = sourceDataInvoiceNo;
                } else {
                        invoiceNoText = "N/A";
                }
                if (sourceDataInvoiceNetAmountNotNull) {
                        amountText = javaLangStringAEDSourceDataInvoiceNetAmount;
                } else {
                        amountText = "N/A";
                }
                if (sourceDataInvoiceStatusNotNull) {
                        statusText = sourceDataInvoiceStatus;
                } else {
                        statusText = "N/A";
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amountText);
            // The date goes through TotalAmountDue.setDate with its view rather than a plain
            // setText, and a null date is passed on as it is.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView3, sourceDataInvoiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
