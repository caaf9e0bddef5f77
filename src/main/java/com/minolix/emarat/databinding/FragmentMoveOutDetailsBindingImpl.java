/*
 * Binds one MoveOutRefundDetails model onto the views of the move-out refund screen. setModel or
 * setVariable stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the flags under the object lock, reads every field off the model, turns
 * the two amounts into text and pushes text and dates to the views. invalidateAll runs at the end
 * of construction and sets bit 0x2, so the first pass runs even before any model is set.
 * mDirtyFlags is the only state shared between the setters and the binding pass, which is why
 * every access to it is synchronized.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the move-out refund: mode, amounts, refund date and the bank-transfer or cheque
 * details. Dates go through TotalAmountDue.setDate; missing amounts show "N/A".
 */
public class FragmentMoveOutDetailsBindingImpl extends FragmentMoveOutDetailsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array, for views that are looked up by id rather
     * than by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_iban is found by id, at index 11, the last slot of the 12-slot array.
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_iban, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * bindings[4] is not passed to the superclass constructor, so this class keeps its own
     * reference to set the refundedOn date on it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Walks the view tree under root into a 12-slot array, indices 0 to 11, and hands it to the
     * private constructor.
     */
    public FragmentMoveOutDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoveOutDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order, so
        // indices jump around; the LinearLayout at slot 11 comes first. A wrong index of the same
        // view type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is reset to null once it is mapped, so it no longer carries the
        // layout's binding marker.
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        this.tvReason.setTag(null);
        this.tvDisc.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvIban.setTag(null);
        this.tvMoveOutDate.setTag(null);
        this.tvPreferredDate.setTag(null);
        this.tvMoveOutPayMode.setTag(null);
        this.tvDate.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes values; with no model yet,
        // the text views get null and both amount views get "N/A".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a full pass runs; the mModel field is left as it is.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for model. Any other id stores nothing and returns false.
        if (12 == variableId) {
            setModel((com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetails Model) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 bit from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property id 12 has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so a field change
        // never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same model.
        com.minolix.emaratphase2.modules.dashboard.tenant.data.MoveOutRefundDetails model = mModel;
        // All locals start null; if model is null they stay null and each text view receives null.
        java.lang.String modelPaymentMode = null;
        java.lang.Double modelAmountToBeRefunded = null;
        java.lang.Double modelRefundAmount = null;
        java.lang.String modelRefundedOn = null;
        java.lang.String modelBankTransferRefNo = null;
        java.lang.String modelBankTransferBankName = null;
        java.lang.String modelBankTransferDate = null;
        java.lang.String modelChequeNo = null;
        java.lang.String modelChequeBankName = null;
        java.lang.String modelChequeDate = null;
        java.lang.String amountToBeRefundedText = null;
        java.lang.String refundAmountText = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit; either one runs the full
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.paymentMode
                    modelPaymentMode = model.getPaymentMode();
                    // read model.amountToBeRefunded
                    modelAmountToBeRefunded = model.getAmountToBeRefunded();
                    // read model.refundAmount
                    modelRefundAmount = model.getRefundAmount();
                    // read model.refundedOn
                    modelRefundedOn = model.getRefundedOn();
                    // read model.bankTransferRefNo
                    modelBankTransferRefNo = model.getBankTransferRefNo();
                    // read model.bankTransferBankName
                    modelBankTransferBankName = model.getBankTransferBankName();
                    // read model.bankTransferDate
                    modelBankTransferDate = model.getBankTransferDate();
                    // read model.chequeNo
                    modelChequeNo = model.getChequeNo();
                    // read model.chequeBankName
                    modelChequeBankName = model.getChequeBankName();
                    // read model.chequeDate
                    modelChequeDate = model.getChequeDate();
                }


                // read "AED " + model.amountToBeRefunded
                amountToBeRefundedText = ((modelAmountToBeRefunded) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", modelAmountToBeRefunded))) : ("N/A");


                // read "AED " + model.refundAmount
                refundAmountText = ((modelRefundAmount) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", modelRefundAmount))) : ("N/A");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelPaymentMode);
            // tvReason receives the amount to be refunded. For example, 1250.5 becomes "AED
            // 1250.50" through %.2f.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, amountToBeRefundedText);
            // tvDisc receives refundAmount in the same form. 0.0 becomes "AED 0.00", not "N/A",
            // because only null is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisc, refundAmountText);
            // The refundedOn string goes through TotalAmountDue.setDate rather than setText, so
            // how it is shown, including null, is decided there.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView4, modelRefundedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefNo, modelBankTransferRefNo);
            // tvIban is given the bank-transfer bank name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIban, modelBankTransferBankName);
            // The bank-transfer date also goes through TotalAmountDue.setDate.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvMoveOutDate, modelBankTransferDate);
            // The cheque number and cheque bank name go to tvPreferredDate and tvMoveOutPayMode.
            // Bank-transfer and cheque fields are both written on every pass, whatever the payment
            // mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreferredDate, modelChequeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoveOutPayMode, modelChequeBankName);
            // The cheque date goes through the same setDate helper as the other two dates.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvDate, modelChequeDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
