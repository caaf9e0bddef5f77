/*
 * Writes an OrderOrRequest's type, date, reference number and status into the item's four text
 * views. The date goes through TotalAmountDue.setDate and the other three are set as plain text.
 * setOrderOrRequest and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings clears the bits and refreshes all four views whenever bit 0x1 or 0x2 was set.
 * Nothing inside the item is observed, so later edits to it need another setter or invalidateAll
 * call.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;

public class OrderOrRequestItemBindingImpl extends OrderOrRequestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card, the move-out row and the arrow are looked up by id into slots 5, 6 and 7. The
        // root at slot 0 and the text views at slots 1 to 4 come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_msr, 5);
        sViewsWithIds.put(R.id.ll_move_out, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderOrRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderOrRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvDate, slot 4 tvReason, slot 2 tvStatus and slot 1 tvType.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvReason.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The first full pass runs with a null item, so all four views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is accepted, and it goes to setOrderOrRequest. Other ids return
        // false.
        if (17 == variableId) {
            setOrderOrRequest((com.minolix.emaratphase2.data.OrderOrRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOrRequest(@Nullable com.minolix.emaratphase2.data.OrderOrRequest OrderOrRequest) {
        // Stored before the lock is taken. Bit 0x1 makes the next pass re-read it.
        this.mOrderOrRequest = OrderOrRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setter call during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrRequestStatus = null;
        java.lang.String orderOrRequestDate = null;
        java.lang.String orderOrRequestType = null;
        java.lang.String orderOrRequestReferenceNumber = null;
        com.minolix.emaratphase2.data.OrderOrRequest orderOrRequest = mOrderOrRequest;

        if ((dirtyFlags & 0x3L) != 0) {


            // Unlike the other item layouts, no null defaults are applied here. A missing field
            // reaches its view as null.
            if (orderOrRequest != null) {
                // read orderOrRequest.status
                orderOrRequestStatus = orderOrRequest.getStatus();
                // read orderOrRequest.date
                orderOrRequestDate = orderOrRequest.getDate();
                // read orderOrRequest.type
                orderOrRequestType = orderOrRequest.getType();
                // read orderOrRequest.referenceNumber
                orderOrRequestReferenceNumber = orderOrRequest.getReferenceNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type goes to tvDate, the date to tvReason, the reference number to tvStatus and
            // the status to tvType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, orderOrRequestType);
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDate(this.tvReason, orderOrRequestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderOrRequestReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, orderOrRequestStatus);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
