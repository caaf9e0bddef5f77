/*
 * Fills one latest-order card from an OrderOrRequest. setSourceData stores the item, sets bit 0x1,
 * raises a property change and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock and, when either bit is up, writes the reference
 * number, type, date and status, and sets the Track visibility. setAdapter and setPosition only
 * store their values: nothing here reads them, so changing them triggers no rebind.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a latest order or request: reference number, type, date (through
 * TotalAmountDue.setDate) and status; Track only while tracking is enabled. The view holder wires the card and the track text.
 */
public class LatestOrderItemBindingImpl extends LatestOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by id for guideline2, linearLayout and tv_track; slots 0 to 4 are
        // the card and the four texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolix.emarat.R.id.guideline2, 5);
        sViewsWithIds.put(com.minolix.emarat.R.id.linearLayout, 6);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_track, 7);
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

    public LatestOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, indices 0 to 7, all taken up by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LatestOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four of the eight views become the parent's public fields; cvItem takes slot 0, the
        // layout's root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 test and so rebinds all five
                // outputs.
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
        // Ids 1, 21 and 26 route to the adapter, position and source-data setters; any other id
        // returns false.
        if (1 == variableId) {
            setAdapter((com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestOrderAdapter) variable);
        }
        else if (21 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setSourceData((com.minolix.emaratphase2.data.OrderOrRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.minolix.emaratphase2.modules.dashboard.tenant.adapter.LatestOrderAdapter Adapter) {
        // Stored with no dirty flag and no rebind; executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like the adapter, the position is only kept, so a new position does not redraw the card.
        this.mPosition = Position;
    }
    @Override
    public void setSourceData(@Nullable com.minolix.emaratphase2.data.OrderOrRequest SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Only sourceData changes schedule a rebind, and the views update on the next pass, not
        // inside this call.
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
            // Reading and zeroing together means a setSourceData that arrives mid-binding sets the
            // bit again and is bound on the following pass.
            mDirtyFlags = 0;
        }
        com.minolix.emaratphase2.data.OrderOrRequest sourceData = mSourceData;
        java.lang.String sourceDataReferenceNumber = null;
        java.lang.String sourceDataType = null;
        java.lang.String sourceDataDate = null;
        java.lang.String sourceDataStatus = null;
        // Track starts hidden, so a null sourceData leaves it GONE alongside empty texts.
        int sourceDataTrackVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {



                // Inside this branch, safeUnbox turns a null isTrackingEnabled into false, so
                // Track is VISIBLE only for Boolean.TRUE; null and false both give GONE.
                if (sourceData != null) {
                    // read sourceData.referenceNumber
                    sourceDataReferenceNumber = sourceData.getReferenceNumber();
                    // read sourceData.type
                    sourceDataType = sourceData.getType();
                    // read sourceData.date
                    sourceDataDate = sourceData.getDate();
                    // read sourceData.status
                    sourceDataStatus = sourceData.getStatus();
                    // read sourceData.isTrackingEnabled ? View.VISIBLE : View.GONE
                    sourceDataTrackVisibility = androidx.databinding.ViewDataBinding.safeUnbox(sourceData.isTrackingEnabled()) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sourceDataReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceDataType);
            // The date string is handed to TotalAmountDue.setDate rather than to plain setText.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.mboundView3, sourceDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceDataStatus);
            // tvTrack is the view from slot 7, and its visibility is the only property this
            // binding sets on it.
            this.tvTrack.setVisibility(sourceDataTrackVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
