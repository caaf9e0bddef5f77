/*
 * Writes the meter number and unit number of the bound Meter into two text views under the card
 * root. setMeter stores the value and raises a dirty bit. requestRebind later leads to
 * executeBindings, which takes and clears the bits under the object lock and, if any bit was set,
 * reads both getters and writes both texts. The constructor calls invalidateAll, so the first pass
 * runs even before any meter is set, and it then writes null to both views.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a meter: its meter number and its unit number.
 */
public class MeterItemBindingImpl extends MeterItemBinding {

    /**
     * No included layouts, so nothing outside this layout is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id-only views; the card root and both text views come from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MeterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card (handed to the parent as cvItemMeter), slot 1 is the meter number
        // view, and slot 2 is the unit number view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each tag is reset after mapping; setRootTag then keeps the binding on the root.
        this.cvItemMeter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a set or an invalidate has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the id setMeter notifies with, is accepted; any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setMeter((com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeter(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter Meter) {
        // Stored before the bit is raised so the next pass reads the new meter; null is accepted.
        this.mMeter = Meter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear under the lock: a setMeter that arrives mid-pass sets a fresh bit and is
        // applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.modules.dashboard.tenant.data.Meter meter = mMeter;
        java.lang.String meterMeterNumber = null;
        java.lang.String meterUnitNumber = null;

        // Example: after setMeter alone the flags are 0x1; 0x1 & 0x3 = 0x1, which is non-zero, so
        // both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no meter, both strings stay null, and the setText calls below still run
                // with null.
                if (meter != null) {
                    // read meter.meterNumber
                    meterMeterNumber = meter.getMeterNumber();
                    // read meter.unitNumber
                    meterUnitNumber = meter.getUnitNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, meterMeterNumber);
            // The unit number lands in the second text view, slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, meterUnitNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
