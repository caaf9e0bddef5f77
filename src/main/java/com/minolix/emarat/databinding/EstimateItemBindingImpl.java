/*
 * Fills an estimate card's four text views from one Estimate. setEstimate stores the item, sets
 * dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the object's lock, then reads the estimate outside the lock. It sets
 * reference number, date, formatted amount and status in a single step. Buttons and arrow get no
 * values here.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows an estimate row: reference number, date (through TotalAmountDue.setDate), net amount
 * and status. The adapter wires the card and the two buttons.
 */
public class EstimateItemBindingImpl extends EstimateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow and both buttons are found by id in slots 5 to 7; slots 1 to 4 are the four
        // text views and slot 0 is the root.
        sViewsWithIds.put(com.minolix.emarat.R.id.iv_arrow, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_approve, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.btn_reject, 7);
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

    public EstimateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four text views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EstimateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never fires; slot 0, the card root, is passed as a
        // CardView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the layout tags on the root and each text view before setRootTag stores this
        // binding on the root.
        this.cvItemEstimate.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; the 0x3 mask in executeBindings treats it the same
                // as a new estimate.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted, the same id setEstimate reports to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (5 == variableId) {
            setEstimate((com.minolix.emaratphase2.data.Estimate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimate(@Nullable com.minolix.emaratphase2.data.Estimate Estimate) {
        // The field is written before the lock is taken; the dirty bit set inside it is what makes
        // the next pass read the new value.
        this.mEstimate = Estimate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed, then schedules the pass that updates the
        // views.
        notifyPropertyChanged(5);
        super.requestRebind();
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
            // The snapshot is taken and cleared together under the lock, so a setEstimate after
            // this point sets the bit again for another pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one estimate even if setEstimate runs
        // during it.
        com.minolix.emaratphase2.data.Estimate estimate = mEstimate;
        java.lang.String estimateReferenceNumber = null;
        java.lang.String estimateDate = null;
        java.lang.Double estimateNetAmount = null;
        java.lang.String estimateStatus = null;
        java.lang.String netAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null estimate all four values stay null. Reference and status are then
                // set to null text and the amount shows "N/A".
                if (estimate != null) {
                    // read estimate.referenceNumber
                    estimateReferenceNumber = estimate.getReferenceNumber();
                    // read estimate.date
                    estimateDate = estimate.getDate();
                    // read estimate.netAmount
                    estimateNetAmount = estimate.getNetAmount();
                    // read estimate.status
                    estimateStatus = estimate.getStatus();
                }


                // read "AED " + estimate.netAmount
                netAmountText = ((estimateNetAmount) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", estimateNetAmount))) : ("N/A");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, estimateReferenceNumber);
            // TotalAmountDue.setDate turns the raw date string into the shown text; the null case
            // is left to it.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView2, estimateDate);
            // netAmountText, built above, formats to two decimals in the device's default locale:
            // 1234.5 gives "AED 1234.50" and a null amount gives "N/A".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, netAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, estimateStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimate
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
