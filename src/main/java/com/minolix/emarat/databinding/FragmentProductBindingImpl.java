/*
 * Turns the total and qty values into the two texts of the cart bar and writes each text only when
 * its input changed. Setters record a bit in a shared dirty mask under the object lock and request
 * a rebind; executeBindings later takes and clears the mask, then rebuilds only the texts whose
 * bits are set. The constructor maps the layout's views, keeps the two text views it writes and
 * marks a full refresh so the first pass fills both.
 */
package com.minolix.emarat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the cart bar: the item count (qty) and the total with VAT (total). net is only kept.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 must match the indexes the private constructor casts, or the wrong view
        // reaches the parent constructor.
        sViewsWithIds.put(com.minolix.emarat.R.id.rv_product, 3);
        sViewsWithIds.put(com.minolix.emarat.R.id.tv_product_not_found, 4);
        sViewsWithIds.put(com.minolix.emarat.R.id.cv_view_cart, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two written text views at 1 and 2, and the id views at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh; both masks in executeBindings, 0x5 and 0x6, include
                // it, so both texts are rebuilt.
                mDirtyFlags = 0x4L;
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
        // 30 is the id setTotal reports and 23 the id setQty reports; 13 goes to setNet.
        if (30 == variableId) {
            setTotal((java.lang.Double) variable);
        }
        else if (23 == variableId) {
            setQty((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setNet((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable java.lang.Double Total) {
        this.mTotal = Total;
        synchronized(this) {
            // OR keeps bits other setters set, so several changes before one pass are drawn
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Only schedules a pass; the text itself changes later in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setQty(int Qty) {
        this.mQty = Qty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNet(@Nullable java.lang.Double Net) {
        this.mNet = Net;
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
            // Taking and clearing under the lock means a setter running during the pass leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Double total = mTotal;
        int qty = mQty;
        java.lang.String totalText = null;
        java.lang.String cartText = null;

        // Example: after setTotal(12.5) the mask is 0x1, and 0x1 & 0x5 is nonzero, so the text
        // becomes Total Amount AED 12.50, with the default locale's decimal mark.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ("Total Amount AED ") + (String.format("%.2f", total))
                totalText = ("Total Amount AED ") + (java.lang.String.format("%.2f", total));
        }
        // Example: setQty(3) gives mask 0x2, which passes 0x6 but not 0x5, so only the count text
        // changes, to No of items in cart: 3.
        if ((dirtyFlags & 0x6L) != 0) {

                // read "No of items in cart: " + qty
                cartText = "No of items in cart: " + qty;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cartText);
        }
        // Same test as where totalText is built, so it is never written while still null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): qty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
