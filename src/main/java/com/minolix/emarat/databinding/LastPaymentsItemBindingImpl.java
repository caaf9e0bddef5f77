/*
 * Fills a payment row from a PaymentHistory: reference number, payment method, net amount prefixed
 * with AED, and status, with placeholders when the amount or status is null. Only setSourceData
 * sets a dirty bit and requests a rebind; position and adapter are just stored and never trigger a
 * bind. executeBindings takes and clears the dirty bits under the object lock and records in extra
 * local bits whether the amount and status are present. It writes all four texts when the source
 * data changed or everything was invalidated.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LastPaymentsItemBindingImpl extends LastPaymentsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so every slot in the bindings array is either the root or a view that
        // receives bound text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LastPaymentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root CardView, 1 id, 2 accountNumber, 3 amount and 4 status,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LastPaymentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.accountNumber.setTag(null);
        this.amount.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and 0x1 belongs to sourceData; both fall inside
                // the 0x9 mask tested in executeBindings.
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
            setSourceData((com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.minolix.emaratphase2.modules.dashboard.adapter.LatestPaymentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setAdapter(@Nullable com.minolix.emaratphase2.modules.dashboard.adapter.LatestPaymentsAdapter Adapter) {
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
            // Copying and zeroing in one locked step keeps a setSourceData that arrives mid-bind
            // from being lost; it sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.PaymentHistory sourceData = mSourceData;
        java.lang.String sourceDataPaymentReferenceNo = null;
        java.lang.Double sourceDataNetAmount = null;
        java.lang.String sourceDataPaymentMethod = null;
        java.lang.String sourceDataPaymentStatus = null;
        boolean sourceDataNetAmountNotNull = false;
        boolean sourceDataPaymentStatusNotNull = false;
        java.lang.String javaLangStringAEDSourceDataNetAmount = null;
        java.lang.String amountText = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null source data every read stays null, so the method and reference views
                // receive null and the amount and status fall back to placeholders.
                if (sourceData != null) {
                    // read sourceData.netAmount
                    sourceDataNetAmount = sourceData.getNetAmount();
                    // read sourceData.paymentReferenceNo
                    sourceDataPaymentReferenceNo = sourceData.getPaymentReferenceNo();
                    // read sourceData.paymentMethod
                    sourceDataPaymentMethod = sourceData.getPaymentMethod();
                    // read sourceData.paymentStatus
                    sourceDataPaymentStatus = sourceData.getPaymentStatus();
                }


                // read sourceData.netAmount != null
                sourceDataNetAmountNotNull = (sourceDataNetAmount) != (null);
                // read sourceData.paymentStatus != null
                sourceDataPaymentStatusNotNull = (sourceDataPaymentStatus) != (null);
                // Bits 0x10 and 0x20 are set only in the local copy and record which branch of the
                // amount check was taken, so the AED string is built only when it will be shown.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sourceDataNetAmountNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bits 0x40 and 0x80 do the same for the status check.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sourceDataPaymentStatusNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Example: a net amount of 1250.5 becomes "AED 1250.5" through Double's default text form,
        // so 1250.0 shows as "AED 1250.0".
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("AED ") + (sourceData.netAmount)
                javaLangStringAEDSourceDataNetAmount = ("AED ") + (sourceDataNetAmount);
        }

        // A missing amount shows N/A and a missing status shows NA; otherwise the values
        // themselves are shown.
        if ((dirtyFlags & 0x9L) != 0) {
                if (sourceDataNetAmountNotNull) {
                        amountText = javaLangStringAEDSourceDataNetAmount;
                } else {
                        amountText = "N/A";
                }
                if (sourceDataPaymentStatusNotNull) {
                        statusText = sourceDataPaymentStatus;
                } else {
                        statusText = "NA";
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // accountNumber receives the payment method and id receives the payment reference
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, sourceDataPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, sourceDataPaymentReferenceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
