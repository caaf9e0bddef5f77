/*
 * Writes the name of the bound RefundPaymentMode into the single text view of the item and leaves
 * the card, icon and check box untouched. mapBindings locates the views once into a 5-slot array,
 * and the sViewsWithIds table places the id-only views. setPaymentMode stores the value, raises a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and sets the text when any bit was set. The constructor calls invalidateAll, so the text is
 * written on the first pass even with no payment mode, in which case it is null.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the name of a refund payment mode.
 */
public class RefundPaymentModeItemBindingImpl extends RefundPaymentModeItemBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 sit after the two tagged views (the root in 0, the name text in 1), so the
        // array needs 5 entries.
        sViewsWithIds.put(com.minolix.emarat.R.id.cv_card, 2);
        sViewsWithIds.put(com.minolix.emarat.R.id.iv_icon, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.rb_select, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RefundPaymentModeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot in sViewsWithIds plus one; a smaller count would leave no slot for
        // rb_select at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefundPaymentModeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the card, icon and check box from slots 2, 3 and 4 in that order,
        // matching its constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the two tagged views; the other three were reached by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the all-dirty flag so the first pass writes the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or an invalidate has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the one setPaymentMode notifies with; other ids return false and are ignored.
        if (20 == variableId) {
            setPaymentMode((com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMode(@Nullable com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode PaymentMode) {
        // Written before the bit so the pass sees the new value; null is accepted and gives a null
        // name.
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding learn of the new payment mode.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the flags under the lock, so a set made during the pass is left for the
        // next pass rather than dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.servicerequest.data.RefundPaymentMode paymentMode = mPaymentMode;
        java.lang.String paymentModeName = null;

        // Example: construction gives 0x2, then setPaymentMode gives 0x3; the test is non-zero, so
        // getName is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a payment mode the name stays null, and setText still runs with it.
                if (paymentMode != null) {
                    // read paymentMode.name
                    paymentModeName = paymentMode.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentModeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
