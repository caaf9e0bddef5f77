/*
 * Turns one EstimateLineItem into text for six text views inside a card row. A setter stores the
 * item and sets a dirty bit, and requestRebind schedules a pass. executeBindings then takes and
 * clears the bits under the object's lock, reads every field once, formats the numbers and writes
 * all six strings together. The code uses bit 0x1 for a changed item and bit 0x2 for a full
 * rebind, and either one rewrites every view, so no single field is updated on its own.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills an estimate line: product name, quantity, unit price, unit of measure, VAT and net
 * amount. Missing numbers show "N/A".
 */
public class EstimateLineItemBindingImpl extends EstimateLineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 of the bindings array is reserved for the ll_uom layout, which has an id but no
        // expression; it reaches the base class as its only view field and is not written here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.ll_uom, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public EstimateLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots: slot 0 is the root card,
        // slots 1 to 6 are the bound text views and slot 7 is the ll_uom layout listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EstimateLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; no field is watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared after mapping, so the layout's binding tags are not
        // left on the views; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones, and invalidateAll replaces that with 0x2, so the
        // constructor ends by requesting a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x2 alone already makes the 0x3
                // test in executeBindings pass and rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending pass;
            // executeBindings resets the bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the estimateItem variable; any other id returns false so the caller knows this
        // layout has no such variable, and an object of another type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setEstimateItem((com.minolix.emaratphase2.data.EstimateLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimateItem(@Nullable com.minolix.emaratphase2.data.EstimateLineItem EstimateItem) {
        // The field is written before the bit is set, so the pass that reads the bit also sees the
        // new item.
        this.mEstimateItem = EstimateItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 6 are told of the change first; requestRebind only schedules the
        // pass and does not run it here.
        notifyPropertyChanged(6);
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
            // Bits are copied and cleared inside the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.data.EstimateLineItem estimateItem = mEstimateItem;
        java.lang.String estimateItemProductName = null;
        java.lang.Integer estimateItemQuantity = null;
        java.lang.Double estimateItemUnitPrice = null;
        java.lang.String estimateItemUom = null;
        java.lang.Double estimateItemVat = null;
        java.lang.Double estimateItemNetAmount = null;
        java.lang.String quantityText = null;
        java.lang.String unitPriceText = null;
        java.lang.String vatText = null;
        java.lang.String netAmountText = null;

        // True when the item changed (0x1), on a full rebind (0x2) or on the all-ones start value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null: the name and UOM views get null text and
                // the four numbers show N/A. Money uses String.format with two decimals in the
                // default locale, so a unit price of 12.5 becomes AED 12.50 and a VAT of 7.0
                // becomes AED 7.00, while a quantity of 3 shows as 3.
                if (estimateItem != null) {
                    // read estimateItem.productName
                    estimateItemProductName = estimateItem.getProductName();
                    // read estimateItem.quantity
                    estimateItemQuantity = estimateItem.getQuantity();
                    // read estimateItem.unitPrice
                    estimateItemUnitPrice = estimateItem.getUnitPrice();
                    // read estimateItem.uom
                    estimateItemUom = estimateItem.getUom();
                    // read estimateItem.vat
                    estimateItemVat = estimateItem.getVat();
                    // read estimateItem.netAmount
                    estimateItemNetAmount = estimateItem.getNetAmount();
                }


                // read estimateItem.quantity
                quantityText = ((estimateItemQuantity) != (null)) ? (java.lang.String.valueOf(estimateItemQuantity)) : ("N/A");


                // read "AED " + estimateItem.unitPrice
                unitPriceText = ((estimateItemUnitPrice) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", estimateItemUnitPrice))) : ("N/A");


                // read "AED " + estimateItem.vat
                vatText = ((estimateItemVat) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", estimateItemVat))) : ("N/A");


                // read "AED " + estimateItem.netAmount
                netAmountText = ((estimateItemNetAmount) != (null)) ? (("AED ") + (java.lang.String.format("%.2f", estimateItemNetAmount))) : ("N/A");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, estimateItemProductName);
            // Views 1 to 6 take name, quantity, unit price, UOM, VAT and net amount in that order;
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unitPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, estimateItemUom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, netAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimateItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
