/*
 * Fills the two text views of one maintenance-history item from the bound MaintenanceHistory. It
 * writes the reference number directly and passes the date string to TotalAmountDue.setDate.
 * Setting the variable marks a dirty bit and asks for a rebind; executeBindings later takes the
 * bits under the object lock, clears them, and reads the getters only when a bit is set. The
 * constructor runs invalidateAll, so the first pass updates the views even when no history has
 * been set, and in that case it writes null values. After the field initializer, every read or
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a maintenance visit: its reference number, and its date through TotalAmountDue.setDate.
 */
public class MHistoryItemBindingImpl extends MHistoryItemBinding {

    /**
     * No included layouts are registered, so mapBindings has none to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view ids are mapped; the three slots are filled from tagged views alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 3-slot array: slot 0 is the card root, and slots 1
        // and 2 are the reference and date text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's binding tag is reset once the view has been mapped; setRootTag then keeps
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Raises the all-fields flag so the first executeBindings pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 is replaced by 0x2, which still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it comes from setHistory or from invalidateAll, means the views
            // have not caught up with the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setHistory passes to notifyPropertyChanged; any other id stores
        // nothing and returns false, so the caller learns this layout has no such variable.
        if (7 == variableId) {
            setHistory((com.minolix.emaratphase2.data.MaintenanceHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.minolix.emaratphase2.data.MaintenanceHistory History) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value. Null is accepted and leads both strings to null in the next pass.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the history variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setHistory call made during this
        // pass raises a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both getters use the same object even if setHistory runs
        // meanwhile.
        com.minolix.emaratphase2.data.MaintenanceHistory history = mHistory;
        java.lang.String historyReferenceNumber = null;
        java.lang.String historyDate = null;

        // Example: right after construction the flags are 0x2; after setHistory they are 0x3; 0x3
        // & 0x3 is non-zero, so the getters run. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null history skips the getters and leaves both strings null, and those nulls
                // are still written to the views below.
                if (history != null) {
                    // read history.referenceNumber
                    historyReferenceNumber = history.getReferenceNumber();
                    // read history.date
                    historyDate = history.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyReferenceNumber);
            // The date goes over as the raw string; this binding does no formatting of its own.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView2, historyDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
