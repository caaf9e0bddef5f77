/*
 * Fills the track-delivery layout from an OrderOrRequest. setOrder stores the value, raises dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads the reference number, driver name, driver mobile and date from the order, and writes them
 * into four TextViews. The static table gives two ids slots 5 and 6; mapBindings fills slots 1 to
 * 4 without entries here, and slot 0 is the root.
 */
package com.minolix.emarat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolix.emarat.R;
import com.minolix.emaratphase2.data.OrderOrRequest;

public class FragmentTrackDeliveryMapsBindingImpl extends FragmentTrackDeliveryMapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.cv_phone, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTrackDeliveryMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four bound TextViews at 1 to 4, and the two ids at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrackDeliveryMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes tvDate and slot 1 becomes tvOrderId; slots 2 and 3 are kept privately
        // below because the parent has no fields for them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // In executeBindings, slot 2 receives the driver name and slot 3 the driver mobile.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each bound view has its tag cleared before setRootTag claims the root for this binding.
        this.tvDate.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. It lies inside the 0x3 mask used by executeBindings, so
                // the first pass writes all four views even if no order was set.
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
        // 14 is the generated id of the "order" variable
        if (14 == variableId) {
            // The cast means a value of any other type throws ClassCastException instead of
            // returning false.
            setOrder((com.minolix.emaratphase2.data.OrderOrRequest) variable);
        }
        else {
            // Unknown ids are reported as not handled, so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderOrRequest Order) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property 14, the same id setVariable matches, before scheduling the
        // rebind.
        notifyPropertyChanged(14);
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
            // Copying and resetting happen in one locked step, so a setOrder call that arrives
            // during this pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all four values come from the same order even if setOrder
        // runs meanwhile.
        com.minolix.emaratphase2.data.OrderOrRequest order = mOrder;
        java.lang.String orderReferenceNumber = null;
        java.lang.String orderDriverMobile = null;
        java.lang.String orderDriverName = null;
        java.lang.String orderDate = null;

        // Mask 0x3 covers both the order bit and the refresh bit. For example, right after
        // construction dirtyFlags is 0x2, and after a setOrder call it contains 0x1; either
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order all four strings stay null, and null is handed to each setter
                // below.
                if (order != null) {
                    // read order.referenceNumber
                    orderReferenceNumber = order.getReferenceNumber();
                    // read order.driverMobile
                    orderDriverMobile = order.getDriverMobile();
                    // read order.driverName
                    orderDriverName = order.getDriverName();
                    // read order.date
                    orderDate = order.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDriverMobile);
            // The date goes through TotalAmountDue.setDateFormat instead of plain setText; how it
            // formats the value, or handles null, is decided there.
            com.minolix.emaratphase2.modules.dashboard.tenant.data.TotalAmountDue.setDateFormat(this.tvDate, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderReferenceNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
